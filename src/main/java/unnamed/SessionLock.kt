package unnamed

import kotlinx.coroutines.sync.Mutex

/** A lock that suspends instead of blocking while another holder has it. */
class SessionLock {
    private val mutex = Mutex()

    suspend fun lock() {
        mutex.lock()
    }

    fun unlock() {
        mutex.unlock()
    }
}
