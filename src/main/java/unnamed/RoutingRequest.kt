package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * One rules-first apply for an owner: the subject (the config the routing captures), its ticket,
 * and what the apply has reached so far.
 */
class RoutingRequest(
    @JvmField val owner: EngineGeneration,
    @JvmField val subject: String,
    @JvmField val ticket: RoutingTicket = RoutingTicket(),
) {
    @Volatile
    var cancelled = false
    @Volatile
    var guardRaised = false
    @Volatile
    var reservation: RoutingReservation? = null
    @Volatile
    var session: RoutingSession? = null
    var target: String = ""
    var epoch: Long? = null
    var draft: String = ""
    lateinit var policy: RoutingPolicy
    val proofRef = AtomicReference<OwnerProof?>(null)
}
