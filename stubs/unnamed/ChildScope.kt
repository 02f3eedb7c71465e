// Stand-in for kotlinx.coroutines' ScopeCoroutine (internal there) as AppUtils.runInChildScope builds it: a scope on
// the caller's context that hands its block's result to the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ChildScope(@JvmField val continuation: Continuation<Any?>, context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context
}
