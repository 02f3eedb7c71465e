package unnamed

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * A routing request's ticket: the generation its commit must carry, and its state, settled at
 * most once as refused or failed.
 */
class RoutingTicket(@JvmField val generation: String = nextGeneration()) {
    @JvmField
    val state = AtomicReference(RoutingTicketState.Pending)

    fun refuse() {
        settle(RoutingTicketState.RefusedBeforeEffects)
    }

    fun fail() {
        settle(RoutingTicketState.Failed)
    }

    private fun settle(outcome: RoutingTicketState) {
        while (true) {
            val current = state.get()
            if (current == RoutingTicketState.Failed || current == RoutingTicketState.RefusedBeforeEffects) return
            if (state.compareAndSet(current, outcome)) return
        }
    }

    companion object {
        // Seeded from the clock, so generations of a later process never repeat earlier ones.
        private val generations = AtomicLong(System.currentTimeMillis())

        fun nextGeneration(): String = generations.incrementAndGet().toString()
    }
}
