package unnamed

import java.util.concurrent.atomic.AtomicReference
import mobile.PreparedRoutingPolicy

/**
 * A rules-first start: the routing policy and config, and the plain server config (base) the config was built on;
 * only the run that claims it starts it.
 */
class RulesPlan(@JvmField val config: String, @JvmField val policy: PreparedRoutingPolicy, @JvmField val base: String) {
    val claimant = AtomicReference<TunnelRun?>(null)
}
