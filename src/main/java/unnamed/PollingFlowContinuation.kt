/*
 * Holds two polling loops: runEmitter emits Unit at once and then every second until cancelled,
 * and runScope awaits frame after frame through withFrameNanos while its scope stays active.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// Two polling loops: a one-second tick emitter and a per-frame loop.
class PollingFlowContinuation(
    private val caseId: Int) {

    suspend fun runEmitter(emitter: FlowCollector<Unit>) {
        emitter.emit(Unit)
        while (true) {
            delay(1000L)
            emitter.emit(Unit)
        }
    }

    suspend fun runScope(scope: CoroutineScope) {
        while (scope.isActive) {
            withFrameNanos(RoutingRequest(16))
        }
    }
}
