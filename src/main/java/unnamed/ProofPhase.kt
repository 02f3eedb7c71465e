package unnamed

/** Where the home screen's proof wait stands: none, waiting for the tunnel to prove itself, or given up. */
enum class ProofPhase {
    Idle,
    AwaitingProof,
    TimedOut
}
