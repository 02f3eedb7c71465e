package unnamed

/** Where a VPN lease stands: ready, missing (none could be had), or released by its holder. */
enum class LeaseState {
    VpnLeaseReady,
    VpnLeaseMissing,
    Released
}
