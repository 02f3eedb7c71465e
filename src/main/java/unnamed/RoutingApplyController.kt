/*
 * Coordinates starting and finishing a routing request. tryStart runs onStart and prepareAction,
 * checks the guard again and tests availability, and only then marks the controller active and
 * sets both flows to true. runWithRetry later runs a block and then applyAction, and it always
 * clears the active flag, the pending request and both flows. pendingRequest is the shared state
 * that lets tryStart turn away a repeat of the request already in progress.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.asStateFlow

class RoutingApplyController(
    val prepareAction: suspend () -> Any?,
    val availabilityCheck: () -> Any?,
    val applyAction: suspend () -> Any?,
    val errorHandler: Consumer,
    val onStart: () -> Any?
) {
    @Volatile var routingActive = false

    /**
     * Holds the request being started or run, and null means none. A repeat of the same object,
     * compared by identity, is ignored.
     */
    val pendingRequest = AtomicReference<Any?>(null)

    val connectedFlow = StateFlows.of(false)
    val busyFlow = StateFlows.of(false)

    val busyView = busyFlow.asStateFlow()
    val connectedView = connectedFlow.asStateFlow()

    /**
     * If shouldContinue is false after block, applyAction is skipped. The finally step resets all
     * state on success, abort, error and cancellation alike.
     */
    suspend fun runWithRetry(block: suspend () -> Any?, shouldContinue: Condition) {
        try {
            block.invoke()
            if (!(shouldContinue.invoke() as Boolean)) return
            (applyAction.invoke() as Result<*>).getOrThrow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: AbortedException) {
            // An abort is not reported
        } catch (e: Exception) {
            // An error is reported only if shouldContinue still holds, so failures after the work
            // was called off stay silent.
            if (shouldContinue.invoke() as Boolean) errorHandler.invoke(e)
        } finally {
            routingActive = false
            pendingRequest.set(null)
            busyFlow.updateState(null, false)
            connectedFlow.updateState(null, false)
        }
    }

    suspend fun tryStart(request: Any?, isAllowed: RequestGuard): Boolean {
        if (!(isAllowed.invoke() as Boolean)) return false

        // Ignore a repeat of the current request
        if (pendingRequest.getAndSet(request) === request) return false

        onStart.invoke()

        try {
            val result = prepareAction.invoke()

            // Checked again after the suspending call
            if (!(result as PrepareResult).isSuccessful() || !(isAllowed.invoke() as Boolean)) {
                // compareAndSet clears the slot only if it still holds this request, so a later
                // request stored in the meantime is left untouched.
                pendingRequest.compareAndSet(request, null)
                return false
            }

            // This exception is caught just below, where the request is released and the error
            // reported like any other prepare failure.
            if (!(availabilityCheck.invoke() as Boolean)) throw IllegalStateException("routing service unavailable")
        } catch (e: CancellationException) {
            pendingRequest.compareAndSet(request, null)
            throw e
        } catch (e: Exception) {
            pendingRequest.compareAndSet(request, null)
            if (isAllowed.invoke() as Boolean) errorHandler.invoke(e)
            return false
        }

        routingActive = true
        busyFlow.updateState(null, true)
        connectedFlow.updateState(null, true)
        return true
    }

    /**
     * Any failure of prepareAction other than cancellation counts as not connected.
     */
    suspend fun checkConnected(): Boolean = try {
        (prepareAction.invoke() as PrepareResult).isSuccessful()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
