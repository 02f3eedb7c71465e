package unnamed

/** Where a routing request's ticket stands: settled once, as refused or failed, or admitted. */
enum class RoutingTicketState {
    Pending,
    Admitted,
    Failed,
    RefusedBeforeEffects,
}
