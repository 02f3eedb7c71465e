package unnamed

/** An event of the other version's VPN session that the connection manager reacts to (VpnStateHandler kind 0). */
interface VpnEvent
