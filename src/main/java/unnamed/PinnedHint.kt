package unnamed

/** The server's signed token of a recommendation (pinnedServer) with the profiles it recommended. */
data class PinnedHint(val pinnedServer: String, val profiles: List<CandidateProfile>)
