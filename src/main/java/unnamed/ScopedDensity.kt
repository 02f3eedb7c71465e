/*
 * Wraps a ScopeHost and delegates FloatStore to it. It also serves as a Continuation that removes
 * itself from parent.pending under parent.lock and passes its result on to resultContinuation.
 * awaitMode parks a caller and stores its continuation; withTimeout runs a timer on the parent's
 * scope that fails that stored continuation with AwaitTimeoutException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ScopedDensity(
    val parent: ScopeHost,
    val resultContinuation: CancellableContinuation<Any?>
) : FloatStore by parent, Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext

    var continuation: CancellableContinuation<Any?>? = null
    var mode: PointerEventPass = PointerEventPass.Main

    /**
     * The caller stays suspended until the stored continuation is resumed, for instance by the
     * timer in withTimeout.
     */
    suspend fun awaitMode(newMode: PointerEventPass): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            mode = newMode
            continuation = cont
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(parent.lock) {
            parent.pending.remove(this)
        }
        resultContinuation.resumeWith(result)
    }

    val viewConfiguration: ViewConfigurationHolder
        get() = requireHostNode(parent).viewConfiguration

    override fun Float.toPx(): Float {
        return parent.density * this
    }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend ScopedDensity.() -> T): T {
        // A non-positive timeout fails the pending await right away.
        if (timeMillis <= 0L) {
            continuation?.resumeWith(Result.failure(AwaitTimeoutException(timeMillis)))
        }
        // The timer lives in parent.coroutineScope, so it fires while block is suspended and fails
        // whichever continuation is stored at that moment.
        val job = parent.coroutineScope.launch {
            delay(timeMillis)
            continuation?.resumeWith(Result.failure(AwaitTimeoutException(timeMillis)))
        }
        try {
            return block()
        } finally {
            // Cancelling the timer once block ends keeps it from failing a later await.
            job.cancel(TimeoutCancelled)
        }
    }

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend ScopedDensity.() -> T): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch (e: AwaitTimeoutException) {
            null
        }
    }

    // Half of the amount by which the minimum size exceeds the current size, per axis.
    fun calculateOffset(): Long {
        val minSize = parent.toLocalOffset(requireHostNode(parent).viewConfiguration.center())
        val size = parent.size
        // Example: a minimum width of 48f and a width of 40 give x = (48 - 40) / 2 = 4f; when size
        // is larger, max yields 0.
        val x = max(0f, Float.fromBits((minSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val y = max(0f, Float.fromBits((minSize and 0xFFFFFFFFL).toInt()) - (size and 0xFFFFFFFFL).toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or
                (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
