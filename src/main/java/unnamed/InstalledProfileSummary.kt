package unnamed

/** An installed profile as the policy engine is told of it. */
data class InstalledProfileSummary(val id: String, val kind: String, val status: String)
