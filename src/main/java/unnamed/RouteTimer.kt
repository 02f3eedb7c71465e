package unnamed

/** How long a request's route may stay without a running engine, counted on the given clock. */
class RouteTimer(@JvmField val deadline: Long, @JvmField val clock: () -> Long) {
    /** Milliseconds left, never below zero. */
    fun remaining(): Long = maxOf(0L, deadline - clock())
}
