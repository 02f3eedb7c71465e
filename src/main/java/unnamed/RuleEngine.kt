package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The rules-first engine's record of which proof it holds for each connection (compared by identity). */
class RuleEngine {
    private val proofs = ConcurrentHashMap<Any, ProofAttempt>()

    fun record(connection: Any, proof: ProofAttempt) {
        proofs[connection] = proof
    }

    fun proofFor(connection: Any): ProofAttempt? = proofs[connection]
}
