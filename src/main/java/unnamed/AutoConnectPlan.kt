package unnamed

/**
 * An automatic connection's plan for one account (user) and choice under one config: the candidates
 * to try in order, the account's failure scope, the generation it was made in (a newer one makes
 * it stale), the ranking it came from, whether it was a fresh "best" start, whether the QA mode made
 * it, which candidates had failed, and the recommendation's signed token.
 */
data class AutoConnectPlan(
    val user: AccountHandle,
    val choice: RouteSelection,
    val config: AccountConfig,
    val candidates: List<CandidateEntry>,
    val failureScope: String?,
    val generation: Long,
    val ranked: List<CandidateProfile> = emptyList(),
    val bestWithoutPrevious: Boolean = false,
    val realDomainQa: Boolean = false,
    val failedProfileIds: Set<String> = emptySet(),
    val pinnedHint: PinnedHint? = null
) {
    /** A plan without candidates. */
    constructor(user: AccountHandle, choice: RouteSelection, config: AccountConfig, failureScope: String?, generation: Long) :
        this(user, choice, config, emptyList(), failureScope, generation)
}
