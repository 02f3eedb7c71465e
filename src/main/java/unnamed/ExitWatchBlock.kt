package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The other version's watcher of a connection's exit config (SuspendTask2 stage 6 launches it and keeps the job on
 * the manager). That version's exit watch is not part of this build, so the block ends at once.
 */
class ExitWatchBlock(
    @JvmField val exitConfig: Any?,
    @JvmField val manager: ConnectionManager,
    @JvmField val request: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
