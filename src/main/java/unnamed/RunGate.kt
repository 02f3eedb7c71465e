package unnamed

import kotlinx.coroutines.sync.Mutex

/** Lets one poll loop run at a time (LoginPoller): a kotlinx Mutex taken without waiting and released after. */
class RunGate {
    private val mutex = Mutex()

    fun tryAcquire(): Boolean = mutex.tryLock()

    fun release(owner: Any?) = mutex.unlock(owner)
}
