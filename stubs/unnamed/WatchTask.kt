// Stand-in for the watcher SuspendStateTask kind 8 launches beside a session (cancelled when the session ends): it
// runs in the session config's dispatcher until cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

class WatchTask(
    private val config: SessionConfig,
    private val scope: CoroutineScope,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: CoroutineScope): Any? = withContext(config.dispatcher) { awaitCancellation() }
}
