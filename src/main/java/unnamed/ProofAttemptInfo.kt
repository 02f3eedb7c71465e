package unnamed

/** A proof attempt under way: its start and deadline (clock readings); alive until the deadline. */
class ProofAttemptInfo(@JvmField val startedAt: Long, @JvmField val deadline: Long, private val clock: () -> Long) {
    fun isAlive(): Boolean = clock() < deadline
}
