// Stand-in for kotlinx.coroutines' internal withContextUndispatched as UndispatchedContextCollector calls it: runs
// the block with the value in the given context. The stand-in switches context through withContext.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object UndispatchedRunner {
    suspend fun run(context: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitBlock): Any? =
        withContext(context) { block(value) }
}
