package unnamed

/** The steps of a run's native cleanup, in the order they run. */
enum class CleanupStep {
    NOTIFICATION,
    STOPPING_STATUS,
    TRAFFIC_NOTIFICATION,
    CALLBACKS,
    INTERFACE_MONITOR,
    COMMAND_SERVER,
    CLOSE_SERVICE,
    CLOSE_SERVER,
    TUNNEL_PROTOCOL,
    MANAGED_PEER,
    COMPANION_PROTECTOR,
    TUN,
    FINALIZE,
}
