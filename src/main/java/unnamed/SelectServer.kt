package unnamed

/** Measure through the server [serverId] from now on (switching the tunnel to it when it may). */
data class SelectServer(@JvmField val serverId: String) : SpeedAction
