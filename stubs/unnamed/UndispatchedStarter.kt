// Stand-in for kotlinx.coroutines' startUndispatchedOrReturn: the block starts at once in the caller's thread, with
// the scope as its receiver; its result when it finishes without suspending, else COROUTINE_SUSPENDED, and then
// it resumes the caller's continuation when it finishes.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object UndispatchedStarter {
    @JvmStatic
    fun start(scope: ChildScope, alwaysDispatch: Boolean, receiver: Any?, block: suspend (Any?) -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, scope.continuation)
}
