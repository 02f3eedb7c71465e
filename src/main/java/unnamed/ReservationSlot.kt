package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The slot a rerouted connection record must take to be handed over (RouteReservation.claimRoute): the request
 * and cache it was reserved for and the record that took it; valid until it is closed.
 */
class ReservationSlot {
    @JvmField val pendingRequest = AtomicReference<ConnectionState?>(null)
    @JvmField val pendingCache = AtomicReference<Cache?>(null)
    @JvmField val pendingSource = AtomicReference<ConnectionState?>(null)
    private val closed = AtomicBoolean(false)

    fun isValid(): Boolean = !closed.get()

    fun close() {
        closed.set(true)
    }
}
