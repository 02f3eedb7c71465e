package unnamed

/**
 * The task a recovery runs on the generation's registry to reserve its route (kind 22). The reservation is
 * the other version's RouteReservation, which nothing here builds: running it throws.
 */
class ReservationTask(private val store: Any?, private val registry: Any?, private val slot: ExpiringSlot, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("ReservationTask kind $kind: the route reservation is the other version's")
}
