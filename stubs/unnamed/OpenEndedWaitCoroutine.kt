// OpenEndedWaitCoroutine stands in for kotlinx.coroutines' CancellableContinuationImpl as CoroutineLambda kind 10
// waits on it (nothing here builds that kind): no result until resumed, which continues the waiting caller.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class OpenEndedWaitCoroutine(private val resumeMode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var resumed = false
    private var value: Result<Any?>? = null

    override val context: CoroutineContext get() = delegate.context

    fun initCancellability() {}

    override fun resumeWith(result: Result<Any?>) {
        synchronized(this) {
            if (value == null && !resumed) {
                value = result
                return
            }
        }
        delegate.resumeWith(result)
    }

    /** The value if resumed already, else COROUTINE_SUSPENDED (a later resume continues the caller). */
    fun getResult(): Any? = synchronized(this) {
        val v = value
        if (v != null) v.getOrThrow() else {
            resumed = true
            SuspendMarker.COROUTINE_SUSPENDED
        }
    }
}
