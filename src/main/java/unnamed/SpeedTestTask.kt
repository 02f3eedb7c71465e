package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * The speed-test model's coroutines of two values, one body per [kind]. 6 (the mode flow, the
 * model): a change between direct and VPN cancels a running test, whose samples would mix both.
 * 7 (the model, a server id): selects the server, then makes it the chosen one; the pending id is
 * cleared whether the selection worked or not.
 */
class SpeedTestTask(private val first: Any?, private val second: Any?, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val viewModel = second as SpeedTestViewModel
                @Suppress("UNCHECKED_CAST")
                (first as Flow<Any?>).distinctUntilChanged().drop(1).collect {
                    if ((viewModel.uiState.value as DataStoreState).running) viewModel.cancelRun()
                }
            }
            7 -> {
                val viewModel = first as SpeedTestViewModel
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.pairHandler.invoke(second, it) }
                    viewModel.selectedServerId.value = second
                } finally {
                    viewModel.pendingServerId.value = null
                }
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
