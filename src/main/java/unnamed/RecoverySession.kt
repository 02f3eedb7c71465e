package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A routing recovery's session over a tunnel until deadline (on clock): the leg it established, whether
 * it recovered, and whether it has finished.
 */
class RecoverySession(
    @JvmField val tunnel: Any?,
    @JvmField val registry: Any?,
    @JvmField val deadline: Long,
    @JvmField val clock: () -> Long,
    @JvmField val routes: List<Any?>,
) {
    @JvmField val finished = MutableStateFlow(false)
    @JvmField val recovered = AtomicBoolean(false)
    @JvmField val currentLeg = AtomicReference<Leg?>(null)

    /** Time left before the deadline, never below zero. */
    fun timeoutMillis(): Long = maxOf(0L, deadline - clock())

    fun isActive(): Boolean = !finished.value && clock() < deadline

    /** Opens a leg on the route's physical path and keeps it as the current leg; null when none opened. */
    suspend fun establish(open: suspend () -> Any?, physicalPath: () -> Any?): Any? {
        physicalPath()
        val leg = open() ?: return null
        currentLeg.set(leg as? Leg)
        return leg
    }

    fun close() {
        currentLeg.set(null)
        finished.value = true
    }

    /** A leg of the session; an unhealthy one ends the session. */
    interface Leg {
        fun isHealthy(): Boolean
    }
}
