package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the deep check's domains (kind 4, launched by ReceiverDispatch kind 22 while the group is current): the
 * group is merged into the editor (SwitchSupplier's default kind) while the routing access it was checked under
 * still holds, else it is refused.
 */
class ReportErrorAction(
    private val viewModel: FilterViewModel,
    private val group: SyncGroupRef,
    private val access: RoutingAccess,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SwitchSupplier(viewModel, group, access.isCurrent(group.session), 6).invoke()
    }
}
