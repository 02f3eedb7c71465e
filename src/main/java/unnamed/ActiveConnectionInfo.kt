package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * One home connection request. It is bound to the VPN access session (token) that was current
 * when it was made; once that session ends, or the request is retired, guarded work for it throws
 * CancellationException.
 */
class ActiveConnectionInfo(
    @JvmField val token: VpnSession,
    @JvmField val origin: RequestOrigin?,
    @JvmField val recovery: RecoveryHandle?
) {
    @JvmField
    val lock: Any = Any()

    @Volatile
    @JvmField
    var retired: Boolean = false

    /** A recovery request takes over the id of the route it recovers. */
    @JvmField
    val route: RequestRoute = RequestRoute(recovery?.routeId ?: UUID.randomUUID().toString())

    /** Runs block while the token is current and the request not retired. */
    fun withGuard(guard: AccessGuard, block: () -> Any?): Any? {
        return guard.runIfCurrent(token) {
            synchronized(lock) {
                if (retired) throw CancellationException("retired Home request")
                block()
            }
        }
    }

    fun session(guard: AccessGuard): EngineSession = EngineSession(this, token, GuardedExecutor(guard))
}
