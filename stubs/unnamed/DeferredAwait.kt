// Stand-in for kotlinx.coroutines.Deferred.await as the decompiled state machines call it, with their own
// continuation: starts the real await on it (COROUTINE_SUSPENDED while it waits).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

@Suppress("UNCHECKED_CAST")
fun Deferred<*>.await(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
