package unnamed

/** Published by ReconnectController while it reconnects; networkAvailable is true while a retry waits with network. */
data class DisconnectedNotice(@JvmField val networkAvailable: Boolean)
