package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Waits (within the caller's time limit) until the client reports the tunnel recovered; answers true. */
class RecoveryWaiter(
    private val client: ClientState,
    private val session: Session,
    private val deadline: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        client.recovered.first { it }
        return true
    }
}
