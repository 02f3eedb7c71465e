package unnamed

/** The policy engine's answer: the profiles to try, in order, and whether latency probes may be skipped. */
data class PolicyDecision(val profiles: List<CandidateProfile>, val skipProbes: Boolean)
