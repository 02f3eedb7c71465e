package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the connection attempt again when asked (the notification's Retry, a wake): Running while
 * the attempt lasts, Idle once it ended well, Waiting with the failure when it failed, Stopped when
 * cancelled. It only retries when told, so a failed attempt waits for the next ask.
 */
class ConnectionRetry(private val scope: CoroutineScope, private val attempt: suspend () -> Unit) {
    @Volatile
    var state: RetryState = RetryState.Idle
        private set

    /** Attempts since the last reset; callers zero it before a fresh start. */
    @Volatile
    var attempts = 0

    @Volatile
    var lastFailure: Throwable? = null

    private var job: Job? = null

    fun isRunning(): Boolean = synchronized(this) { job?.isActive == true }

    fun start() {
        synchronized(this) {
            if (job?.isActive == true) return
            attempts++
            state = RetryState.Running
            job = scope.launch {
                try {
                    attempt()
                    state = RetryState.Idle
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    lastFailure = e
                    state = RetryState.Waiting
                }
            }
        }
    }

    fun cancel() {
        synchronized(this) {
            job?.cancel()
            job = null
            state = RetryState.Stopped
        }
    }
}
