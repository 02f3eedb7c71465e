package unnamed

/** The probe could not run or did not settle; [message] says why. */
data class ProbeFailed(val message: String) : ProbeResult
