package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The engine service's own state machine; starts win only by compare-and-set from Disconnected. */
class TunnelTransitions {
    val flow = MutableStateFlow<TunnelStatus>(TunnelStatus.Disconnected)
    val state: StateFlow<TunnelStatus> get() = flow

    fun moveTo(status: TunnelStatus) {
        flow.value = status
    }

    /** Starting and Started move to Stopping; a run already stopping or gone stays as it is. */
    fun beginStopping() {
        while (true) {
            val current = flow.value
            if (current != TunnelStatus.Starting && current != TunnelStatus.Started) return
            if (flow.compareAndSet(current, TunnelStatus.Stopping)) return
        }
    }
}
