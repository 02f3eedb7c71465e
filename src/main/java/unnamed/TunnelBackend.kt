package unnamed

/** The tunnel service as the home screen asks it: may a start be made for this access session. */
interface TunnelBackend {
    fun canStart(session: VpnSession): Boolean
}
