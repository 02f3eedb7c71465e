package unnamed

/**
 * Publishes a run's status to TunnelStatus.state. Only the run whose token the writer holds may
 * publish, so a retired run cannot overwrite its successor's status.
 */
object TunnelStatusStore {
    class Writer {
        val lock = Any()
        var token: Any? = null
    }

    @JvmField
    val writer = Writer()

    @JvmStatic
    fun publish(token: Any, status: TunnelStatus?) {
        synchronized(writer.lock) {
            if (writer.token === token) {
                TunnelStatus.published.value = status ?: TunnelStatus.Disconnected
                // the latency prober reads the same state before it takes the command socket
                com.lanbemex.vpn.probe.SingBoxService.publish(TunnelStatus.published.value)
            }
        }
    }
}
