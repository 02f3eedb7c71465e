package unnamed

/** No sync of the account with the VPN service is running. */
object SyncIdle
