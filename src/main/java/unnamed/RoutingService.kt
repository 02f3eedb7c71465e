package unnamed

import com.lanbemex.vpn.tunnel.BoxService
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/**
 * The service's routing side: it starts rules-first plans and recovered peers on the engine
 * service, follows the active peer and, when its path is lost, waits for it to come back before
 * the run is stopped.
 */
class RoutingService(
    private val service: LanbeMexService,
    private val boxService: BoxService,
    private val runs: TunnelRuns,
    private val registry: RoutingServiceRegistry,
    @JvmField val settings: RoutingSettings,
    @JvmField val scope: CoroutineScope,
) {
    /** A peer waiting to be started by the next run that carries it. */
    class PendingPeerStart(@JvmField val peer: PeerEvidence)

    /** The peer serving the current routing run. */
    class ActivePeer(@JvmField val owner: EngineGeneration, @JvmField val peer: PeerEvidence?) {
        val recovering = AtomicBoolean(false)
    }

    val startClaimed = AtomicBoolean(false)
    val pendingPeerStart = AtomicReference<PendingPeerStart?>(null)
    val activePeer = AtomicReference<ActivePeer?>(null)
    val closed = AtomicBoolean(false)
    val observer = AtomicReference<Job?>(null)

    /** The rules-first routing of this service; the app's routing manager applies drafts through it. */
    val rulesFirst = RulesFirstRouting(service, boxService, SingboxDispatchChain(), ActiveBoxHolder(), service.container.routing().activation, scope)

    /** The routing access this service grants while it lives; close revokes it. */
    val accessSession: VpnSession = service.routingAccess().grant()

    fun clock(): Long = android.os.SystemClock.elapsedRealtime()

    /** The other version's routing request (CoroutineLambda kind 1, which nothing builds); this version starts its runs through startRulesFirst. */
    fun request(completion: Any?): Any? = throw UnsupportedOperationException("the other version's routing request")

    /** Starts the recovered peer's run on the engine; the claim is given back when it fails. */
    suspend fun startRecoveredPeer(config: String, generation: EngineGeneration, start: PendingPeerStart) {
        val started = !closed.get() && boxService.start(config, generation)
        pendingPeerStart.compareAndSet(start, null)
        if (started) {
            activePeer.set(ActivePeer(generation, start.peer))
        } else {
            start.peer.claimed.set(false)
            runs.finish(generation.run)
        }
        startClaimed.set(false)
    }

    /** Starts the plan's routing policy; a run that lost the claim or the engine does not start. */
    suspend fun startRulesFirst(generation: EngineGeneration, plan: RulesPlan, ticket: String) {
        val digest = MessageDigest.getInstance("SHA-256").digest(plan.config.toByteArray(Charsets.UTF_8))
        val handle = if (closed.get()) null else boxService.startRouting(plan.config, generation, plan.policy, digest)
        if (handle == null || !handle.started.await()) {
            plan.claimant.compareAndSet(generation.run, null)
            runs.finish(generation.run)
            return
        }
        activePeer.set(ActivePeer(generation, generation.run.peerEvidence()))
    }

    /** Follows the runs: when the active peer's run is no longer current, the peer is dropped. */
    suspend fun observe() {
        runs.generation.collect {
            val active = activePeer.get() ?: return@collect
            if (!active.owner.run.isCurrent()) activePeer.compareAndSet(active, null)
        }
    }

    /** A peer to recover: the next start of its run goes through it. */
    suspend fun recoverPeer(evidence: PeerEvidence) {
        if (closed.get()) return
        pendingPeerStart.set(PendingPeerStart(evidence))
        evidence.owner.get()?.recoverPeer(evidence)
    }

    /** Waits for the lost peer to be reachable again; past the deadline its run is stopped. */
    suspend fun awaitPeerRecovery(active: ActivePeer, deadline: Long, owner: EngineGeneration) {
        try {
            while (!closed.get() && activePeer.get() === active) {
                if (active.peer?.reachable?.value == true) return
                if (clock() >= deadline) {
                    activePeer.compareAndSet(active, null)
                    boxService.requestStopForManagedPeer(boxService.activeRun.get()?.managedPeer?.get() ?: return)
                    return
                }
                delay(1000L)
            }
        } finally {
            active.recovering.set(false)
        }
    }

    /** The owner no longer counts for routing. */
    fun retire(owner: EngineGeneration) {
        activePeer.get()?.takeIf { it.owner === owner }?.let { activePeer.compareAndSet(it, null) }
    }

    fun close() {
        if (!closed.compareAndSet(false, true)) return
        rulesFirst.shutdown()
        observer.getAndSet(null)?.cancel()
        pendingPeerStart.set(null)
        activePeer.set(null)
        registry.detach(this)
        service.routingAccess().revoke(accessSession)
    }
}
