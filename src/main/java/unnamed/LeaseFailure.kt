package unnamed

/** Why a session gate got no VPN lease: no lease matched the current network, or the owner has no tunnel of its own. */
enum class LeaseFailure {
    VpnLeaseNoMatchingNetwork,
    VpnLeaseNoOwnedTun
}
