package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The other version's connect step for a request (SuspendTask2 stage 6 runs it under a 40 s limit). That version's
 * connection manager steps are not part of this build (ConnectionManager connects through its own flow), so the
 * step carries its inputs and has nothing of its own to run.
 */
class ConnectStepBlock(
    @JvmField val manager: ConnectionManager,
    @JvmField val request: ConnectRequest,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
