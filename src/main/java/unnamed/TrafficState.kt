package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether traffic is blocked by the guard, the guard's continuity (written before blocked changes)
 * and the service's check whether a released run is still draining.
 */
class TrafficState {
    val continuity = AtomicReference<GuardContinuity?>(null)
    val blocked = MutableStateFlow(false)
    val drainCheck = AtomicReference<(() -> Boolean)?>(null)
}
