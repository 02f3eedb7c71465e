/*
 * Suspends the caller for delayMillis milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

private class DelayedAction(
    private val kind: Int,
    private val delayMillis: Long,
) {
    suspend fun run() {
        when (kind) {
            // Kind 1 skips the delay call entirely when delayMillis is zero or negative.
            1 -> if (delayMillis > 0) delay(delayMillis)
            else -> delay(delayMillis)
        }
    }
}
