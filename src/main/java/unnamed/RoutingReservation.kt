package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** The dispatch chain held for one apply: nothing else reserves it until it is released. */
class RoutingReservation(
    @JvmField val identity: RoutingIdentity,
    @JvmField val ticket: RoutingTicket,
    private val chain: SingboxDispatchChain,
) {
    private val released = AtomicBoolean(false)

    fun isReleased(): Boolean = released.get()

    fun release() {
        if (released.compareAndSet(false, true)) chain.release(this)
    }

    /** The target a source's config digest names; none once released. */
    fun resolveTarget(material: ByteArray): String? = if (released.get()) null else RoutingIdentity.targetOf(material)

    fun guarded(block: () -> Any?): Any? = if (released.get()) null else block()
}
