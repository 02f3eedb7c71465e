package unnamed

/** Emitted by SpeedTester when a step of the run begins. */
data class PhaseStarted(val phase: SpeedTestPhase)
