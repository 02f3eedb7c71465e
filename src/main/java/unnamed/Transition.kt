package unnamed

/**
 * One state the other version's connection engine moves its tunnel to: the phase, the connect attempt it
 * belongs to, and why it failed when the phase is Failed. Compared by identity, so a stale state never
 * matches a newer equal one.
 */
class Transition(
    @JvmField val kind: TunnelPhase,
    @JvmField val attemptId: Long,
    @JvmField val failure: Any? = null,
)
