package unnamed

/** One step of the proof state: whether the start is authorized, the connection snapshot, the proof and whether it is recovering. */
class ProofStepResult(
    @JvmField val authorized: Boolean,
    @JvmField val snapshot: Any?,
    @JvmField val proof: ProofAttempt?,
    @JvmField val recovering: Boolean,
)
