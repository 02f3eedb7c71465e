package unnamed;

/** Why a tunnel failed: the engine crashed, its command socket or server failed, its config was rejected, or the network changed. */
public enum TunnelErrorReason {
    TUNNEL_CRASHED,
    TUNNEL_COMMAND_SOCKET,
    TUNNEL_COMMAND_SERVER,
    TUNNEL_CONFIG_REJECTED,
    TUNNEL_NETWORK_CHANGED,
}
