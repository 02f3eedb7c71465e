package unnamed

/**
 * A candidate's connection as the real-domain QA mode manages it: under the account's config and
 * VPN access (registry), for the account (user), with the installed profile, the candidate and its
 * endpoint.
 */
data class ManagedConnection(
    val config: AccountConfig,
    val registry: AccessGuard,
    val user: AccountHandle,
    val installed: InstalledProfile,
    val profile: CandidateProfile,
    val endpoint: ConnectionEndpoint
)
