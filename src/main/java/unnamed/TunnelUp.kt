package unnamed

/** The tunnel is up (TunnelStatus.Started). */
object TunnelUp : TunnelStatus() {
    override fun toString() = "Started"
}
