package unnamed

/** The routing was handed a stopping run's lease (handoff) by owner; it arms once that lease is released. */
class HandoffRoutingState(@JvmField val handoff: Handoff, @JvmField val owner: Any?, token: ByteArray) : RoutingState(token) {
    class Handoff(@JvmField val lease: LeaseHandle, private val released: () -> Boolean) {
        fun isReleased(): Boolean = released()
    }
}
