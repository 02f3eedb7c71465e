package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mobile.PreparedRoutingPolicy
import mobile.RoutingApplyExecutor

/**
 * How a session's policy reaches the tunnel: the core's transaction arms it, starts the prepared
 * policy as the tunnel service's next run (the owner's run hands over to it) and stops it again.
 * network is the routed run's owner once started, tunnel its started source.
 */
class RoutingPlan(private val session: RoutingSession) : RoutingApplyExecutor {
    @Volatile
    var staged: PreparedRoutingPolicy? = null
    @Volatile
    var network: EngineGeneration? = null
    @Volatile
    var tunnel: RoutingSource? = null
    @Volatile
    var startedHash: String? = null

    override fun routingArm(namespaceID: String) {
        check(session.isLive()) { "routing admission revoked" }
    }

    override fun routingStart(namespaceID: String, startedOwner: PreparedRoutingPolicy) {
        check(session.isLive()) { "routing admission revoked" }
        val assets = session.assets
        val owner = session.reservation.identity.owner
        // the policy is built on the server's plain config, not on a routed run's (its rules and final are the earlier policy's)
        val base = owner.run.rulesPlan?.base ?: owner.run.config
        val config = startedOwner.buildConfig(base, "")
        val generation = requireNotNull(assets.vpnService.startRulesFirstRun(RulesPlan(config, startedOwner, base), owner.run.label)) {
            "routing run refused"
        }
        // The service starts the run on its own scope; the start counts once the engine runs it.
        val source = runBlocking {
            withTimeout(START_TIMEOUT_MILLIS) {
                var started = assets.boxService.routingSource()
                while (started?.generation !== generation) {
                    check(generation.run.isCurrent()) { "routing run ended before it started" }
                    delay(20)
                    started = assets.boxService.routingSource()
                }
                started
            }
        }
        network = generation
        tunnel = source
        startedHash = startedOwner.policyHash()
        session.onProof(OwnerProof(generation))
    }

    /** The policy to restore: the one this session staged, else the core's record prepared again. */
    override fun routingRestore(namespaceID: String, restoredPolicyJSON: String): PreparedRoutingPolicy? {
        staged?.let { return it }
        val native = session.native ?: return null
        return native.restoreRoutingPolicy(restoredPolicyJSON, session.catalogJSON())
    }

    /** Nothing more goes through this session; the guard keeps the traffic blocked. */
    override fun routingKeepBlocked(namespaceID: String) {
        session.admission.revoke()
    }

    override fun routingStopAndJoin(namespaceID: String) {
        val started = tunnel ?: return
        runBlocking { session.assets.boxService.requestStopForRoutingSource(started).await() }
        tunnel = null
    }

    companion object {
        const val START_TIMEOUT_MILLIS = 15000L
    }
}
