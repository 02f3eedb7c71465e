package unnamed

import java.util.concurrent.atomic.AtomicReference
import mobile.PreparedRoutingPolicy

/** A rules-first start: the routing policy and config; only the run that claims it starts it. */
class RulesPlan(@JvmField val config: String, @JvmField val policy: PreparedRoutingPolicy) {
    val claimant = AtomicReference<TunnelRun?>(null)
}
