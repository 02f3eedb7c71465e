package unnamed

/** The action of the sync intent the VPN service receives. */
data class SyncConfig(val action: String)
