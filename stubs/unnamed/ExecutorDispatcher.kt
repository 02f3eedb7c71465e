// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal there; Executor.asCoroutineDispatcher
// makes one): blocks run on the executor, and closing it shuts an ExecutorService down.
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class ExecutorDispatcher(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = executor.toString()
}
