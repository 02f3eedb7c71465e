package unnamed;

/** What failed in a tunnel of the other version: its command socket or server, its config, or the network. */
public enum TunnelFailureKind {
    COMMAND_SOCKET,
    COMMAND_SERVER,
    CONFIG_REJECTED,
    NETWORK_CHANGED,
}
