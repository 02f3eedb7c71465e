package unnamed

/** The steps of a routing apply and of the owner's checks, as phases are recorded and audited. */
enum class RoutingPhase {
    SOURCE,
    RESERVATION,
    SESSION,
    TRANSACTION,
    RECEIPT,
    CLEANUP,
}
