package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One auto-test run, bound to the VPN access session it started under (guardSession): its steps
 * run only while that session is current, and its checkpoints end the run once it was stopped or
 * replaced.
 */
class ProxySession(@JvmField val guard: AccessGuard, @JvmField val guardSession: VpnSession) {
    @JvmField
    val lock = Any()

    @JvmField
    val state = MutableStateFlow(ProxySessionStatus.Active)

    fun currentStatus(): ProxySessionStatus = state.value

    /**
     * Runs block while the access session is current (a retired one throws CancellationException).
     * A post (a change the screen shows) runs under the run's lock.
     */
    fun dispatch(post: Boolean, block: () -> Any?): Any? = guard.runIfCurrent(guardSession) {
        if (post) synchronized(lock) { block() } else block()
    }

    /** A checkpoint of the run: block runs under the lock while the run is still active. */
    fun update(block: () -> Any?): Any? = synchronized(lock) {
        if (state.value != ProxySessionStatus.Active) throw CancellationException("auto-test stopped")
        block()
    }
}
