/*
 * Suspends until the session lock is held, then wraps it in a LockHandle.
 */
package unnamed

class SessionStateHolder {
    val lock = SessionLock()

    suspend fun acquire(): LockHandle {
        lock.lock()
        return LockHandle(lock)
    }
}
