/*
 * The ranking steps of AutoConnectCoordinator's preparation: which inputs are supported, how
 * profiles are ranked without a recommendation or beside one, how candidates are ordered and
 * filtered, and how they are built with their failure records.
 */
package unnamed

/** At most this many candidates are tried in one plan. */
const val MAX_AUTOMATIC_CANDIDATES = 6

internal fun InstalledProfile.toCandidate(): CandidateProfile = CandidateProfile(id, serverId, protocol, revision, country)

/** Whether the choice admits a profile: any for "best", its country for "country", itself for "profile". */
internal fun RouteSelection.admits(profileId: String, country: String?): Boolean = when (mode) {
    "country" -> country != null && country.equals(countryCode, ignoreCase = true)
    "profile" -> profileId == this.profileId
    else -> true
}

/**
 * The installed profiles this client supports; the recommended profiles among them (installed on
 * the same server with the same protocol), or every one of them without a recommendation; the last
 * connection when its profile is among them under the same config.
 */
internal fun AutoConnectCoordinator.resolveSupportedInputs(
    config: AccountConfig,
    recommendation: Recommendation?,
    lastConnection: ConnectionRecord?
): SupportedInputs {
    val installed = config.installedProfiles.filter {
        it.status == "installed" && ProtocolSupport.isSupported(it.kind, it.protocol)
    }
    val byId = installed.associateBy { it.id }
    val profiles = if (recommendation != null) {
        recommendation.profiles.filter { profile ->
            val copy = byId[profile.id]
            copy != null && copy.serverId == profile.serverId && copy.protocol == profile.protocol
        }
    } else {
        installed.map { it.toCandidate() }
    }
    val last = lastConnection?.takeIf { it.profileId in byId && it.configRevision == config.revision }
    return SupportedInputs(installed, profiles, last)
}

/**
 * Without a recommendation: the eligible installed profiles the choice admits. A reconnect (picker)
 * under the same config keeps the ranking of the plan it replaces, the others after it.
 */
internal fun AutoConnectCoordinator.fallbackRanking(
    picker: AutoConnectPlan?,
    user: AccountHandle,
    choice: RouteSelection,
    config: AccountConfig,
    eligibleIds: Set<String>
): List<CandidateProfile> {
    val matching = config.installedProfiles.filter {
        it.id in eligibleIds && ProtocolSupport.isSupported(it.kind, it.protocol) && choice.admits(it.id, it.country)
    }.map { it.toCandidate() }
    if (picker == null || picker.config.revision != config.revision) return matching
    val order = picker.ranked.withIndex().associate { it.value.id to it.index }
    return matching.sortedBy { order[it.id] ?: Int.MAX_VALUE }
}

/**
 * The ranked profiles that are eligible and admitted by the choice. When no recommended profile is
 * supported, or all ranked ones failed lately, the other eligible profiles of the choice follow, so
 * that something is left to try.
 */
internal fun AutoConnectCoordinator.rankRecommended(
    config: AccountConfig,
    ranked: List<CandidateProfile>,
    choice: RouteSelection,
    eligibleIds: Set<String>,
    recommendationSupported: Boolean,
    allRankedFailed: Boolean
): List<CandidateProfile> {
    val kept = ranked.filter { it.id in eligibleIds && choice.admits(it.id, it.country) }
    if (recommendationSupported && !allRankedFailed && kept.isNotEmpty()) return kept
    val keptIds = kept.mapTo(HashSet()) { it.id }
    val others = config.installedProfiles.filter {
        it.id in eligibleIds && it.id !in keptIds && ProtocolSupport.isSupported(it.kind, it.protocol) &&
            choice.admits(it.id, it.country)
    }.map { it.toCandidate() }
    return kept + others
}

/**
 * The ordered profiles that are eligible, each once, at most MAX_AUTOMATIC_CANDIDATES; on a
 * reconnect (picker) the ones that failed in the plan it replaces go last.
 */
internal fun AutoConnectCoordinator.orderCandidates(
    picker: AutoConnectPlan?,
    user: AccountHandle,
    choice: RouteSelection,
    config: AccountConfig,
    eligibleIds: Set<String>,
    ordered: List<CandidateProfile>,
    origin: String
): List<CandidateProfile> {
    val failedBefore = picker?.failedProfileIds ?: emptySet()
    return ordered.filter { it.id in eligibleIds }
        .distinctBy { it.id }
        .sortedBy { it.id in failedBefore }
        .take(MAX_AUTOMATIC_CANDIDATES)
}

/**
 * QA mode connects to real domains through managed connections only: a candidate stays when the
 * choice admits it and it is installed, with its endpoint, on the same server with the same protocol.
 */
internal fun AutoConnectCoordinator.filterRealDomainQa(
    candidates: List<CandidateProfile>,
    installed: List<InstalledProfile>,
    endpointsByProfile: Map<String, ConnectionEndpoint>,
    choice: RouteSelection
): List<CandidateProfile> {
    val installedById = installed.associateBy { it.id }
    return candidates.filter { profile ->
        val copy = installedById[profile.id]
        val endpoint = endpointsByProfile[profile.id]
        copy != null && endpoint != null && choice.admits(profile.id, profile.country ?: copy.country) &&
            copy.serverId == profile.serverId && copy.protocol == profile.protocol &&
            endpoint.serverId == profile.serverId && endpoint.protocol == profile.protocol
    }
}

/**
 * The candidates built from profiles: only installed ones (with a config version), each with when
 * it last failed in scope and the origin given; the connection that last held (pinned) goes first
 * unless it failed since.
 */
internal fun AutoConnectCoordinator.buildCandidates(
    profiles: List<CandidateProfile>,
    failures: Map<String, Long>,
    failureScope: String,
    versionsById: Map<String, Long>,
    pinnedProfileId: String? = null,
    origin: String? = null
): List<CandidateProfile> {
    val built = profiles.filter { versionsById.containsKey(it.id) }.map { profile ->
        profile.copy(failedAt = failures["$failureScope|${profile.id}"], origin = origin ?: profile.origin)
    }
    val pinned = built.firstOrNull { it.id == pinnedProfileId && it.failedAt == null } ?: return built
    return listOf(pinned) + built.filter { it !== pinned }
}
