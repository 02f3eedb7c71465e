/*
 * Releases a session handle at most once and reports how the release ended. markReleased can
 * release early while a call is in flight. shutdown waits on the gates, releases the handle,
 * closes the job and returns its outcome, or Quarantined when the release handler threw.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class TunnelSession3(private val scope: kotlinx.coroutines.CoroutineScope,
    private val releaseHandler: SessionCallback,
    private val cancelHandler: SessionCallback) {

    var handle: SessionHandle? = null
    var sessionJob: SessionJob? = null

    private var failed: Boolean = false

    private val lock = Any()
    private val released = AtomicBoolean(false)
    private val closing = AtomicBoolean(false)

    private val inFlight = ChannelGate()
    private val done = ChannelGate()

    suspend fun shutdown(): ReleaseState {
        markReleased()
        val hasSession = synchronized(lock) { handle != null }
        // With no handle there is nothing to release, so the gates are never awaited.
        if (!hasSession) return ReleaseState.Released
        inFlight.await()
        releaseHandle()
        done.await()
        val job = sessionJob
        job?.close()
        val release = job?.outcome?.await() ?: ReleaseState.Released
        // A throwing release handler overrides whatever the job reported.
        return if (failed) ReleaseState.Quarantined else release
    }

    fun markReleased() {
        released.set(true)
        if (inFlight.isPending()) releaseHandle()
    }

    // releaseSession
    fun releaseHandle(): Unit {
        // Only the first caller runs the handler, and later calls return at once.
        if (!closing.compareAndSet(false, true)) return
        try {
            handle?.let(releaseHandler::invoke)
        } catch (_: Exception) {
            failed = true
        } finally {
            // done is released even when the handler throws, and shutdown awaits it after
            // releasing.
            done.release(Unit)
        }
    }
}
