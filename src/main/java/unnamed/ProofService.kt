package unnamed

/** Proves that traffic flows through a run's tunnel, by reaching host before the deadline. */
interface ProofService {
    suspend fun prove(run: EngineRun, host: String, deadline: Long): ProofResult
}
