package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A proof lease's acquire (kind 3, the one built), run within the time left before its expiration: opens an
 * executor handle, keeps it in the shared holder (so the lease closes it if it gives up) and answers it.
 */
class AcquireBlock(
    private val lease: Any,
    private val expirationTime: Long,
    private val handleRef: ConfigHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val handle = ExecutorHandle()
        handleRef.value = handle
        return handle
    }
}
