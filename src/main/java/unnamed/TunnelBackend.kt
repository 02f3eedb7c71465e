package unnamed

/**
 * The tunnel service as the home screen asks it: may a start be made for this access session,
 * and stop the tunnel it runs.
 */
interface TunnelBackend {
    fun canStart(session: VpnSession): Boolean

    fun stop()
}
