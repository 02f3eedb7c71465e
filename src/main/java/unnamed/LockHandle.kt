package unnamed

/** A held SessionLock; closing it lets the next holder in. */
class LockHandle(@JvmField val lock: SessionLock) : AutoCloseable {
    override fun close() {
        lock.unlock()
    }
}
