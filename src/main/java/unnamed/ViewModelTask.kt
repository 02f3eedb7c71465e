package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The speed-test model's coroutines of one argument, one body per [kind]: 7 clears the run history. */
class ViewModelTask(private val viewModel: SpeedTestViewModel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.valueHandler.invoke(it) }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
