package unnamed

/** A lease on the VPN service for one config: its config key and until when (monotonic clock) it holds. */
class VpnLease(@JvmField val key: Any?, @JvmField val expiresAt: Long)
