package unnamed

/**
 * What a preparation can work with: the installed profiles this client supports, the profiles to
 * rank (the recommended ones it has installed, or without a recommendation every supported one),
 * and the connection that last held when its profile is still installed under the same config.
 */
data class SupportedInputs(
    val installedProfiles: List<InstalledProfile>,
    val profiles: List<CandidateProfile>,
    val lastConnection: ConnectionRecord?
)
