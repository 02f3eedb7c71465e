package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A service checked again whose facets the editor kept (FilterViewModel.toggleItem): once the routing
 * catalog is loaded, the kept facets the catalog still offers for it go back into the selection
 * (applyToggle moving tags) - only while the routing access session it started under holds and the
 * screen was not edited meanwhile.
 */
class ToggleCheckCoroutine(
    private val viewModel: FilterViewModel,
    private val state: DialogState,
    private val access: RoutingAccess,
    private val session: VpnSession,
    private val key: String,
    private val epoch: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var expected = state
        if (state.bindersStatus != LoadStatus.READY) {
            viewModel.ensureReady()
            val loaded = viewModel.state.first {
                val status = (it as DialogState).bindersStatus
                status == LoadStatus.READY || status == LoadStatus.FAILED
            } as DialogState
            // loading the catalog is no edit; anything else since is
            if (loaded.bindersStatus != LoadStatus.READY || loaded.revision != state.revision) return
            expected = loaded
        }
        if (!access.isCurrent(session)) return
        viewModel.applyToggle(key, true, true, expected, epoch)
    }
}
