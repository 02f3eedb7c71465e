package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * The wait for a start's engine state when the owner has a watcher: it asks the owner to wait, with the
 * attempt's deadline and its grace deadline, for the state StartStateMatch accepts.
 */
class WatchedStartWait(
    @JvmField val settled: AtomicBoolean,
    @JvmField val owner: ConnectionOwner2,
    @JvmField val deadline: Long,
    @JvmField val graceDeadline: Long,
    @JvmField val source: Any?,
    @JvmField val startState: Any?,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.awaitState(source, StartStateMatch(settled, startState), graceDeadline)
}
