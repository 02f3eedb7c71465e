package unnamed

/** The steps of a routing apply and of the owner's checks, as phases are recorded and audited. */
enum class RoutingPhase {
    SOURCE,
    RESERVATION,
    SESSION,
    TRANSACTION,
    RECEIPT,
    CLEANUP,
    NAMESPACE_MISMATCH,
    RESERVATION_LOST,
    CAPTURE_LOST,
    VERIFY_START_BINDING,
    VERIFY_START_CAPTURE,
    VERIFY_INSTALLED_OWNER,
    VERIFY_INSTALLED_WITNESS,
    VERIFY_INSTALLED_NATIVE,
    VERIFY_INSTALLED_OS,
    VERIFY_PROBE_SOCKETS,
    VERIFY_INSTALLED_SOCKETS,
}
