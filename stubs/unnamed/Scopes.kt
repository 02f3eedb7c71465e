// Scopes stands in for kotlinx.coroutines.CoroutineScopeKt (a name given per file): runScoped and runInScope are
// the real coroutineScope, called as compiled code calls it, the block being a compiled suspend lambda and the
// caller's continuation passed last.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Any?, completion: Continuation<*>): Any? =
        (::scoped as (Any?, Continuation<*>) -> Any?)(block, completion)

    @JvmStatic
    fun runInScope(block: Any?, completion: Continuation<*>): Any? = runScoped(block, completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun scoped(block: Any?): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
