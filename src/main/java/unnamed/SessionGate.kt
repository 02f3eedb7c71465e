/*
 * Tracks peer ids for one session under a shared lock, waits for a lease from the config, and
 * signals closure. awaitConnection runs the lease wait on a serial wrapper around the caller's
 * dispatcher. If no lease arrives while the owner is still connected, it reports a failure reason.
 * addWithinLimit admits ids until 64 distinct ones are tracked and closes the gate beyond that.
 * close and release bump stateFlow so that collectors see a change.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SessionGate(
    val config: WarpConfig,
    val owner: OwnerClient,
    var parent: SessionGate?,
) : AutoCloseable {

    val lock = Any()
    val entries = LinkedHashMap<Any, Any>()
    val active = LinkedHashSet<Any>()
    val pending = LinkedHashSet<Any>()
    val blocked = LinkedHashSet<Any>()
    val networkHandle: TrafficGuardToken? = config.tokenFactory()
    val closed = AtomicBoolean(false)
    val closedLatch = CountDownLatch(1)
    val outbox = ChannelGate()
    val inbox = ChannelGate()
    val stateFlow = MutableStateFlow(0L)
    var closing = false
    var closeReason = 0
    var activeJob: CacheStore? = null

    suspend fun awaitConnection(timeoutMillis: Long): CacheStore? {
        // timeoutMillis is a deadline on Clock's timeline. For example, a deadline of 5000 at now
        // 4200 leaves 800 ms, while a deadline that has passed returns null without waiting.
        val remaining = timeoutMillis - Clock.now()
        if (remaining <= 0L) return null
        var hand: CacheStore? = null
        try {
            // The context must hold a CoroutineDispatcher, or this cast throws.
            val dispatcher = coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
            hand = withContext(SerialContext(dispatcher)) {
                config.awaitLease(this@SessionGate, remaining)
            }
            return hand
        } finally {
            // Reports why no lease was obtained while the owner is still up.
            if (hand == null && owner.isConnected() && !closed.get()) {
                val entry = config.leases.current.value
                // The reason is VpnLeaseNoMatchingNetwork only when the current lease belongs to
                // this owner, still matches, and the network is NoNetwork. Every other case is
                // reported as VpnLeaseNoOwnedTun.
                val reason = if (entry != null &&
                    entry.route.network.owner === owner &&
                    config.leases.matches(entry) &&
                    config.network.value == NoNetwork
                ) {
                    LeaseFailure.VpnLeaseNoMatchingNetwork
                } else {
                    LeaseFailure.VpnLeaseNoOwnedTun
                }
                try {
                    // Listener errors are ignored so they cannot replace the wait's result or
                    // exception.
                    EventSink.listener?.invoke(reason, 0)
                } catch (_: Throwable) {
                }
            }
        }
    }

    fun isBlocked(pid: Any, entry: RouteEntry): Boolean {
        if (pid in blocked) return false
        if (pid in pending) {
            // For a pending id, a true result needs the gate's token to be present, active, and
            // the very object held by the route entry; otherwise the result is false.
            val target = networkHandle
            if (target == null ||
                !target.active.get() ||
                entry.token !== target
            ) {
                return false
            }
        }
        return true
    }

    fun snapshotActive(): Set<Any> = synchronized(lock) { active.toSet() }

    fun addWithinLimit(
        out: MutableSet<Any>,
        serverPid: Any
    ): Boolean {
        // Only a new id is counted against the limit. Ids already tracked are added to out without
        // any check.
        if (serverPid !in active &&
            serverPid !in pending &&
            serverPid !in entries
        ) {
            val total = synchronized(lock) {
                (active + pending + entries.keys).size
            }
            // With 64 ids already tracked, a new 65th closes the gate with reason 2 and is not
            // added.
            if (total >= 64) {
                closeReason = 2
                close()
                return false
            }
        }
        out += serverPid
        return true
    }

    override fun close() {
        // compareAndSet lets close take effect once. Later calls return without touching the latch
        // or the flow.
        if (!closed.compareAndSet(false, true)) return
        closedLatch.countDown()
        stateFlow.value = stateFlow.value + 1L
    }

    fun release() {
        stateFlow.value = stateFlow.value + 1L
        // The job is read under the lock but cancelled outside it.
        synchronized(lock) { activeJob }?.cancel()
    }
}
