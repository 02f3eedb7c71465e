package unnamed

/** The steps of one automatic connect attempt that are reported to the event listener. */
enum class AttemptEvent {
    StartAccepted,
    StartRefused,
    PhysicalPathStartRetry,
    EngineStarted,
    EngineRefused,
    ProofPassed,
    ProofFailed
}
