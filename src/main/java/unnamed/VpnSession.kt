package unnamed

/**
 * The token of one VPN access session. AccessGuard hands out a new one when access starts and
 * compares holders by identity, so work bound to an older session is refused.
 */
class VpnSession
