package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether routing may act for the tunnel: the access the routing screens and service share. A live
 * tunnel service grants it for a session of its own (its routing service holds the session and
 * revokes it when closed); work started under a session is refused once another holds the access.
 */
class RoutingAccess {
    val granted = MutableStateFlow(false)

    private val session = MutableStateFlow<VpnSession?>(null)

    private val sessionState = MutableStateFlow(SessionState2(null, null))

    /** The session as the other version's managed peer (TunnelPeer, which nothing here builds) reads it; no expiry. */
    @JvmField
    val stateFlow = StateHolder(sessionState)

    /** Moves at every grant and revoke, so a check started under an earlier session is not taken. */
    @JvmField
    val epoch = StateFlowImpl(0L)

    /** A new session: routing may act for the tunnel service that asked until it is revoked. */
    fun grant(): VpnSession = synchronized(this) {
        VpnSession().also {
            session.value = it
            sessionState.value = SessionState2(it, null)
            granted.value = true
            epoch.value = (epoch.value as Long) + 1
        }
    }

    /** Ends the session; a later grant (another service) is left as it is. */
    fun revoke(ended: VpnSession) {
        synchronized(this) {
            if (session.value !== ended) return
            session.value = null
            sessionState.value = SessionState2(null, null)
            granted.value = false
            epoch.value = (epoch.value as Long) + 1
        }
    }

    fun currentSession(): VpnSession? = session.value

    fun isCurrent(candidate: VpnSession): Boolean = session.value === candidate
}
