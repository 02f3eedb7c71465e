package unnamed

/** The lease source a VPN lease starter asks: a lease that holds until the deadline, or null when none. */
fun interface Clock2 {
    suspend fun acquireLease(deadline: Long): VpnLease?
}
