/*
 * Drives one routing session through arm, start and stop for an external executor whose callbacks
 * block on the suspending steps. Arming turns a pending reservation or a handed-off lease into an
 * armed network, moves the state to armed, and binds that network into the guard and its tracker.
 * Start requires that armed network, launches routing on the box service and waits for a matching
 * capture; stop releases the routing handle's lease. The fields carry the lease, network, handle
 * and policy between these calls, so start must follow a completed arm.
 */
package unnamed

import com.lanbemex.vpn.tunnel.BoxService
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import mobile.PreparedRoutingPolicy
import mobile.RoutingApplyExecutor
import mobile.RoutingSession

internal class RoutingController(
    val service: LanbeMexService,
    val boxService: BoxService,
    var state: RoutingState,
    val networkBinder: NetworkBinder,
    val guard: RoutingNetworkGuard,
    val fallback: RoutingFallback,
    val session: RoutingSession,
    val sessionId: String,
    val label: String?,
    var onArmed: () -> Unit,
    val onStopped: () -> Unit,
    var peer: ManagedPeer?,
    val leaseRegistry: LeaseRegistry,
    managedPeers: CopyOnWriteArrayList<ManagedPeer>,
    val tracer: StartTracer
) : RoutingApplyExecutor {

    /**
     * Set by arm; armedNetwork is what start requires.
     */
    var armedLease: LeaseHandle? = null
    var armedNetwork: ArmedNetwork? = null
    /**
     * routingHandle and policy are set by start and cleared by stop; a null handle makes stop
     * return null without doing anything.
     */
    var routingHandle: RoutingHandle? = null
    var policy: PreparedRoutingPolicy? = null
    /**
     * Keeps the released lease from the latest stop that found a handle.
     */
    var stopLease: LeaseHandle? = null
    /**
     * Holds the routing capture that start observed for the armed network.
     */
    var capture: RoutingCapture? = null
    val managedPeers: List<ManagedPeer> = managedPeers

    suspend fun arm() {
        // A completed arm makes later calls return without effect.
        if (armedNetwork != null) {
            return
        }
        val current = state
        // Only pending and handoff states can be armed; an armed state without an armed network
        // throws.
        val result: Pair<LeaseHandle, ArmedNetwork> = when (current) {
            is PendingRoutingState -> armReservation(
                current.reservation,
                networkBinder,
                { state === current },
                onArmed
            )

            is HandoffRoutingState -> {
                // The handoff lease must fully release and the handoff must report released before
                // the lease is rebound; a null binding throws.
                val lease = current.handoff.lease
                val released = lease.release()
                check(released == LeaseState.Released && current.handoff.isReleased())
                onArmed()
                val network = requireNotNull(networkBinder.bind(lease))
                Pair(lease, ArmedNetwork(network, current.owner))
            }

            is ArmedRoutingState -> error("routing already armed")
        }
        val (lease, armed) = result
        armedLease = lease
        // Replaced with a no-op so the callback passed in is not handed to a later arm.
        onArmed = {}
        // The armed state keeps the previous token, which start later passes to the box service.
        state = ArmedRoutingState(state.token())

        val guard = guard
        val boundNetwork = guard.boundNetwork
        val claimedNetwork = guard.claimedNetwork
        val candidate = armed.network
        val underlying = guard.underlying.network
        // The armed network must be the one the guard was created for.
        check(candidate.name == underlying.name && candidate.handle() == underlying.handle())

        val claimed = claimedNetwork.get()
        // Each slot either already holds this armed network or is claimed from null atomically; a
        // slot holding another network fails the check.
        check(claimed === armed || (claimed == null && claimedNetwork.compareAndSet(null, armed)))
        check(boundNetwork.get() === armed || boundNetwork.compareAndSet(null, armed))

        val tracker = guard.tracker
        // A closed tracker cannot take an armed network.
        check(!tracker.closed.get())
        val tracked = tracker.network.get()
        check(tracked === armed || (tracked == null && tracker.network.compareAndSet(null, armed)))
        tracker.armed.set(true)

        val probeHost = candidate.probeHost
        // A probe is queued only when the network names a probe host; both interface name and host
        // must be non-empty.
        if (probeHost != null) {
            val probes = guard.service.routingBoundConnectivityProbes()
            val interfaceName = underlying.name
            val onProbeFailed = { guard.onProbeFailed(armed) }
            require(interfaceName.isNotEmpty() && probeHost.isNotEmpty())
            probes.pending.set(ProbeRequest(guard, interfaceName, probeHost, onProbeFailed))
        }
        // Set last, so armedNetwork is non-null only after every check above has passed.
        armedNetwork = armed
    }

    suspend fun start(policy: PreparedRoutingPolicy, config: String) {
        val armed = requireNotNull(armedNetwork)

        traced(StartStep.START_CONFIG, StartStep.START_CONFIG_DONE) {
            policy.validateConfig(config)
        }
        traced(StartStep.START_PEER, StartStep.START_PEER_DONE) {
            peer?.start()
        }
        // The handle is stored before the awaits below so the catch can stop it.
        val handle = traced(StartStep.START_ADMISSION, StartStep.START_ADMISSION_DONE) {
            requireNotNull(boxService.startRouting(config, armed, policy, state.token(), peer, tracer))
        }
        routingHandle = handle
        this.policy = policy

        try {
            traced(StartStep.START_AWAIT, StartStep.START_AWAIT_DONE) {
                // started must complete with true; false fails the check and triggers the stop in
                // the catch.
                check(handle.started.await())
            }
            traced(StartStep.START_CAPTURE, StartStep.START_CAPTURE_DONE) {
                // Polls for up to 8000 ms for a capture tied to this armed network; a timeout
                // yields null and fails the check below.
                val observed = withTimeoutOrNull(8000L) {
                    pollCapture({ boxService.currentRoutingCapture() }, { it.armedNetwork === armed })
                }
                checkNotNull(observed) { "routing capture not observed" }
                check(observed.armedNetwork === armed)
                capture = observed
            }
        } catch (e: Throwable) {
            // A half-started routing is torn down before the failure is reported.
            stop()
            throw e
        }
    }

    fun closeManagedPeers() {
        // Every peer's close is attempted even if an earlier one throws; any failure surfaces only
        // after all have run.
        val results = managedPeers.map { peer -> runCatching { peer.close() }.isSuccess }
        check(results.all { it }) { "managed peer cleanup uncertain" }
    }

    suspend fun stop(): LeaseHandle? {
        val handle = routingHandle ?: return null
        val lease = boxService.requestStopForRouting(handle)
        // The lease must reach Released; otherwise the handle and policy stay set.
        check(lease.awaitState() == LeaseState.Released)
        stopLease = lease
        routingHandle = null
        policy = null
        return lease
    }

    override fun routingArm(id: String) {
        runBlocking { arm() }
    }

    override fun routingKeepBlocked(id: String) {
        runBlocking { stop() }
    }

    /**
     * Stops any running routing before the session restores a policy from the new config on the IO
     * dispatcher.
     */
    override fun routingRestore(id: String, config: String): PreparedRoutingPolicy =
        runBlocking(Dispatchers.IO) {
            stop()
            session.restore(config)
        }

    override fun routingStart(id: String, policy: PreparedRoutingPolicy) {
        runBlocking { start(policy, sessionId) }
    }

    override fun routingStopAndJoin(id: String) {
        runBlocking {
            stop()
            closeManagedPeers()
        }
    }

    // Records the start of a step, then either its completion or the failure that ended it.
    private inline fun <T> traced(step: StartStep, done: StartStep, block: () -> T): T {
        tracer.record(step, null)
        try {
            val result = block()
            tracer.record(done, null)
            return result
        } catch (e: Throwable) {
            // The failure is recorded under the starting step, not the done step.
            tracer.record(step, e)
            throw e
        }
    }
}
