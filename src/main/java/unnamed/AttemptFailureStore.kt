package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The connection attempts that failed (connection_attempt_failures): "<scope>|<profileId>" to when
 * it failed, in monotonic milliseconds. Updates run one at a time.
 */
class AttemptFailureStore {
    private val mutex = Mutex()
    private val entries = LinkedHashMap<String, Long>()

    suspend fun update(block: (MutableMap<String, Long>) -> Unit) {
        mutex.withLock { block(entries) }
    }

    suspend fun snapshot(): Map<String, Long> = mutex.withLock { LinkedHashMap(entries) }
}
