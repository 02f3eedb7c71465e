package unnamed

/** The connection as Home shows it. */
enum class ConnectionPhase {
    NotConnected,
    Connecting,
    ConnectedUnverified,
    Protected,
    Restoring,
    Stopping,
    Failed
}
