// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as repeatOnLifecycle (SuspendStateTask kind 7) waits
// with it: resumed by the observer when the lifecycle is destroyed. getResult suspends until then.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CancellableWaiter(mode: Int, private val delegate: Continuation<Unit>) : Continuation<Unit> {
    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Result<Unit>) = delegate.resumeWith(result)

    fun initCancellability() {}

    fun getResult(): Any = COROUTINE_SUSPENDED
}
