package unnamed

/** What a tunnel command could not do (the service logs it by ordinal). */
enum class TunnelCommandFailure {
    HANDOFF_REJECTED,
    RETIRED_START_REJECTED,
    START_REJECTED,
    STOP_FAILED,
    SHUTDOWN_FAILED,
}
