package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/**
 * Waits for the signal and answers its value (selectCandidates waits so under a timeout). Run as a Function2
 * (scope, continuation), it runs its body on that continuation.
 */
class SignalWaiter(
    private val signal: Deferred<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        signal::await.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
