package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The engine's dispatch chain as routing reserves it: one apply at a time holds it. */
class SingboxDispatchChain {
    private val held = AtomicReference<RoutingReservation?>(null)

    fun reserve(identity: RoutingIdentity, ticket: RoutingTicket = RoutingTicket()): RoutingReservation {
        val reservation = RoutingReservation(identity, ticket, this)
        check(held.compareAndSet(null, reservation)) { "routing dispatch chain reserved" }
        return reservation
    }

    fun release(reservation: RoutingReservation) {
        held.compareAndSet(reservation, null)
    }
}
