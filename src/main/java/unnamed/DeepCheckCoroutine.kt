package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A deep check of one catalog service (FilterViewModel.startDeepCheck): its domains that the mode's
 * own rules do not name yet become the check's group (SyncGroupRef), offered to the user as the
 * pending group while the run's token, the session epoch and the routing access session still hold;
 * otherwise the check is marked failed. Either way the check is over (deepChecking off).
 */
class DeepCheckCoroutine(
    private val viewModel: FilterViewModel,
    private val token: Any,
    private val session: VpnSession,
    private val state: DialogState,
    private val binder: ServerBinder,
    private val epoch: Long,
    private val access: RoutingAccess,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ruled = state.config().items.map { (it as SyncItem).label }.toSet()
        val domains = AppUtilsKt.parseDomains(binder).filter { it !in ruled }
        val group = SyncGroupRef(state.selection, state.syncUpdate, state.revision, epoch, state.snapshot, binder, token, domains, session)
        val flow = viewModel.state
        while (true) {
            val current = flow.value as DialogState
            val holds = viewModel.pendingToken.get() === token && access.isCurrent(session) &&
                (viewModel.settings.access.epoch.value as Long) == epoch
            val next = if (holds) {
                DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, group, false, false, false, 0L, null, null, null, 0L, (1 shl 26 or (1 shl 27)).inv(), 7)
            } else {
                DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, true, 0L, null, null, null, 0L, (1 shl 27 or (1 shl 29)).inv(), 7)
            }
            if (flow.j(current, next)) return
        }
    }
}
