package unnamed

/** A switch to serverId queued for request until the tunnel may be started again. */
class QueuedSwitch(@JvmField val serverId: String, @JvmField val request: ActiveConnectionInfo)
