package unnamed

/** One candidate of a plan: the profile, its installed copy and endpoint, and in QA mode the managed connection. */
data class CandidateEntry(
    val profile: CandidateProfile,
    val installed: InstalledProfile,
    val endpoint: ConnectionEndpoint?,
    val managed: ManagedConnection?
)
