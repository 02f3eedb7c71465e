/*
 * Tracks at most one current VPN session with an optional expiry, and lets callers run work only
 * while a given session is still the current one. updateSession creates, keeps or clears the
 * session and publishes it to two state flows. activeSession clears an expired session lazily
 * whenever it is read. runIfCurrent and runIfCurrentSuspend check identity before work (the
 * suspend form also checks after), and collectSession suspends until the session is replaced or
 * expires, then cancels its caller. Both flows are written under the `lock` monitor, and
 * runIfCurrentSuspend calls are serialized by the mutex.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AccessGuard(private val mutex: Mutex, private val clock: () -> Instant) {
    /**
     * Monitor guarding every read-and-clear through activeSession; activeSession takes no lock
     * itself, so callers here wrap it in synchronized(lock).
     */
    @JvmField val lock: Any = Any()
    private val sessionState: MutableStateFlow<VpnSession?> = MutableStateFlow(null)
    val sessions: StateFlow<VpnSession?> = sessionState.asStateFlow()

    /**
     * Holds session and expiry together so collectSession gets both in one emission; sessionState
     * mirrors only the session part.
     */
    private val sessionFlow: MutableStateFlow<SessionState> = MutableStateFlow(SessionState(null, null))
    val state: StateFlow<SessionState> = sessionFlow.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collectSession(key: VpnSession) {
        // transformLatest cancels a pending delay on each new state, so a changed expiry or
        // session restarts the wait.
        state.transformLatest<SessionState, Unit> { current ->
            // Ends the wait once the given session is no longer the active one
            if (current.session !== key) return@transformLatest emit(Unit)
            // A null expiry means the session never times out, so only a replacement ends the
            // wait.
            val expiresAt = current.expiresAt ?: return@transformLatest
            // A past expiry gives a non-positive delay, which returns at once. currentSession()
            // then clears the session, and the next emission ends the wait.
            delay(Duration.between(clock(), expiresAt).toMillis())
            currentSession()
        }.first()
        // Cancels the caller: a CancellationException thrown inside transformLatest would only end
        // its inner child, and the collection would go on.
        throw CancellationException("VPN access invalidated")
    }

    fun <T> runIfCurrent(sessionVpn: VpnSession, vpnsession: () -> T): T =
        synchronized(lock) {
            // Identity, not equality: a session kept by updateSession stays current, while any new
            // VpnSession instance does not.
            if (activeSession() !== sessionVpn) throw CancellationException("VPN access invalidated")
            vpnsession()
        }

    fun isCurrent(session: VpnSession): Boolean = synchronized(lock) { activeSession() === session }

    fun updateSession(session: Boolean, expiresAt: Instant?) {
        synchronized(lock) {
            // Expiry equal to now already counts as expired, since isAfter is false, so the
            // session is cleared.
            val state = if (!session || (expiresAt != null && !expiresAt.isAfter(clock()))) {
                null
            } else {
                // Keeps the existing instance so holders stay valid when only the expiry is
                // refreshed.
                activeSession() ?: run {
                    UUID.randomUUID().toString()
                    VpnSession()
                }
            }
            sessionFlow.value = SessionState(state, if (state == null) null else expiresAt)
            sessionState.value = sessionFlow.value.session
            activeSession()
        }
    }

    fun currentSession(): VpnSession? = synchronized(lock) { activeSession() }

    // Drops the session once its expiry has passed
    fun activeSession(): VpnSession? {
        val value = sessionFlow.value
        if (value.session != null) {
            val session = value.expiresAt
            // Example: expiry 10:00 read at 10:00 or later clears both flows and returns null.
            if (session != null && !session.isAfter(clock())) {
                sessionFlow.value = SessionState(null, null)
                sessionState.value = sessionFlow.value.session
            }
        }

        return sessionFlow.value.session
    }

    suspend fun <T> runIfCurrentSuspend(vpnSession: VpnSession, sycVpnSession: suspend () -> T): T =
        mutex.withLock {
            // The monitor is held only for the checks, because a synchronized block cannot contain
            // suspension points.
            synchronized(lock) {
                if (activeSession() !== vpnSession) throw CancellationException("VPN access invalidated")
            }
            val result = sycVpnSession()
            synchronized(lock) {
                // Re-checks after the block so a session replaced during it discards the result by
                // throwing.
                if (activeSession() !== vpnSession) throw CancellationException("VPN access invalidated")
            }
            result
        }
}
