// Stand-in for the producer block of androidx.lifecycle.compose's collectAsStateWithLifecycle (a compiled suspend lambda,
// kind 9 of the library's merged lambdas): while the lifecycle is at least minState, the source is collected in the
// given context into the produced state, its receiver.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LifecycleCollector(
    val lifecycle: Lifecycle,
    val minState: Lifecycle.State,
    val context: CoroutineContext,
    val source: Flow<Any?>,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val state = receiver as MutableState<Any?>
        val body: suspend () -> Unit = {
            lifecycle.repeatOnLifecycle(minState) {
                if (context == EmptyCoroutineContext) {
                    source.collect { state.value = it }
                } else {
                    withContext(context) { source.collect { state.value = it } }
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
