package unnamed

/** What a VPN lease is held for: the clock its times are read on, whether leasing is on, the lease now active. */
class LeaseConfig(@JvmField val clock: () -> Long, @JvmField val autoConnect: Boolean, private val enabled: () -> Boolean) {
    @JvmField var activeLease: VpnLease? = null

    fun isEnabled(): Boolean = enabled()
}
