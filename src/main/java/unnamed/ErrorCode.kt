package unnamed

/** Why a home connection failed, as shown to the user (TUNNEL_CRASHED: asking for VPN consent failed). */
enum class ErrorCode {
    CONFIG_INVALID,
    CONNECTION_BUSY,
    CONNECTION_LIMIT_REACHED,
    CONNECTION_TIMEOUT,
    AUTOMATIC_CONNECTION_UNAVAILABLE,
    VPN_PERMISSION_DENIED,
    TUNNEL_CRASHED
}
