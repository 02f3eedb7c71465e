package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import soldaren.InterfaceUpdateListener

/**
 * The engine's default-interface listener and the owner-checked wrapper handed to the platform in
 * its place, with the platform's monitor for it (its receipt).
 */
class MonitorRegistration(
    @JvmField val listener: InterfaceUpdateListener?,
    @JvmField val wrapper: InterfaceUpdateListener,
) {
    val closing = AtomicBoolean(false)
    val receipt = AtomicReference<NativeMonitorLifetime?>(null)
}
