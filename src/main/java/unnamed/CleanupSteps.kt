package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one cleanup step. A step that failed in an earlier pass runs again; a failure marks the
 * ledger unclean without skipping the steps after it.
 */
suspend fun runCleanupStep(ledger: CleanupLedger, progress: CleanupProgress, step: CleanupStep, block: suspend () -> Unit) {
    progress.enter(step)
    var failed = false
    try {
        block()
    } catch (e: CancellationException) {
        failed = true
        ledger.clean = false
        throw e
    } catch (e: Throwable) {
        failed = true
        ledger.clean = false
        Log.w("VpnCore", "native cleanup step " + step.name + " failed: " + describeError(e))
    } finally {
        progress.leave(failed)
    }
}
