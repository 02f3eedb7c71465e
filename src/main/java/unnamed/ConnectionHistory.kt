package unnamed

import android.os.SystemClock
import java.net.InetSocketAddress
import java.net.Socket
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * What automatic connection remembers and asks the API: the user's choice (the location selected on
 * Home), the recommendations issued per choice (recommendation_cache), the connections that held
 * (last_connection_success, connection_route_history) and the failed attempts
 * (connection_attempt_failures, in store). Kept for the app's run.
 */
class ConnectionHistory(
    private val api: ApiService,
    private val selection: StateFlow<SelectionState>
) {
    val store = AttemptFailureStore()

    private class CachedRecommendation(val configRevision: Long, val recommendation: Recommendation)

    private val recommendations = HashMap<RouteSelection, CachedRecommendation>()
    private val connections = ArrayList<ConnectionRecord>()

    /** A TCP connect to the endpoint's address, in milliseconds; null when it is unknown or does not answer. */
    suspend fun measureLatency(endpoint: ConnectionEndpoint): Int? {
        if (endpoint.host.isEmpty() || endpoint.port !in 1..65535) return null
        return runInterruptible(Dispatchers.IO) {
            val started = SystemClock.elapsedRealtime()
            try {
                Socket().use { it.connect(InetSocketAddress(endpoint.host, endpoint.port), PROBE_TIMEOUT_MS) }
                (SystemClock.elapsedRealtime() - started).toInt()
            } catch (e: java.io.IOException) {
                null
            }
        }
    }

    /** The location selected on Home: one country, or the best one (automatic or nothing selected). */
    fun resolveChoice(profiles: List<ConnectionEndpoint>): RouteSelection {
        val location = selection.value.location
        return if (location != null && location.kind == "country" && location.value != null) {
            RouteSelection("country", location.value)
        } else {
            RouteSelection("best")
        }
    }

    /** The newest connection for this choice that held under this config within the last day. */
    fun lastConnection(choice: RouteSelection, config: AccountConfig, now: Instant): ConnectionRecord? =
        recent(choice, config, now).lastOrNull()

    /** The newest such connection whose profile is one of the candidates. */
    fun lastConnectionAmong(
        choice: RouteSelection,
        config: AccountConfig,
        candidates: List<CandidateProfile>,
        now: Instant
    ): ConnectionRecord? {
        val ids = candidates.mapTo(HashSet()) { it.id }
        return recent(choice, config, now).lastOrNull { it.profileId in ids }
    }

    private fun recent(choice: RouteSelection, config: AccountConfig, now: Instant): List<ConnectionRecord> {
        val countries = config.installedProfiles.associate { it.id to it.country }
        return synchronized(connections) { connections.toList() }.filter { record ->
            val at = runCatching { Instant.parse(record.connectedAt) }.getOrNull()
            record.choiceKey == choice.key && record.configRevision == config.revision && at != null &&
                !at.isAfter(now) && Duration.between(at, now) < RECENT &&
                (choice.countryCode == null || countries[record.profileId].equals(choice.countryCode, ignoreCase = true))
        }
    }

    fun saveConnection(record: ConnectionRecord, choice: RouteSelection, config: AccountConfig, now: Instant) {
        synchronized(connections) {
            connections.add(record)
            while (connections.size > HISTORY_SIZE) connections.removeAt(0)
        }
    }

    /** The recommendation issued for this choice under this config, while it is valid. */
    fun cachedRecommendation(choice: RouteSelection, config: AccountConfig, now: Instant): Recommendation? {
        val cached = synchronized(recommendations) { recommendations[choice] } ?: return null
        val validUntil = runCatching { Instant.parse(cached.recommendation.recommendations.validUntil) }.getOrNull()
        return if (cached.configRevision == config.revision && validUntil != null && validUntil.isAfter(now)) {
            cached.recommendation
        } else {
            null
        }
    }

    fun saveRecommendation(choice: RouteSelection, recommendation: Recommendation, config: AccountConfig, now: Instant) {
        synchronized(recommendations) { recommendations[choice] = CachedRecommendation(config.revision, recommendation) }
    }

    /** The failures of scope recorded within the last ten minutes (monotonic ms). */
    suspend fun recentFailures(scope: String, now: Long): Map<String, Long> =
        store.snapshot().filter { (key, failedAt) ->
            key.startsWith("$scope|") && failedAt <= now && now - failedAt < FAILURE_WINDOW_MS
        }

    /**
     * Asks the API which servers to use for the choice. In "best" mode the profiles that recently
     * failed are sent as tried; a listener asks for the request's coarse origin too.
     */
    suspend fun requestRecommendation(
        user: AccountHandle,
        choice: RouteSelection,
        config: AccountConfig,
        listener: RecommendationListener?,
        recentlyFailedIds: Set<String>,
        trace: PreparationTrace
    ): IssuedRecommendation? {
        val bootstrap = config.bootstrap ?: return null
        val servers = config.installedProfiles.associate { it.id to it.serverId }
        val tried = if (choice.mode == "best") {
            recentlyFailedIds.mapNotNull { id -> servers[id]?.let { "$it:$id" } }
                .filter { TriedProfiles.PATTERN.matches(it) }.take(128).toSet()
        } else {
            emptySet()
        }
        val fetched = fetch(user, choice, bootstrap, listener != null, emptySet(), tried)
        val recommendation = recommendationOf(fetched)
        return IssuedRecommendation(configOf(config, fetched), recommendation, recommendation.origin, recommendation.signedToken)
    }

    /** Replacement servers for a plan whose candidates were tried: in "best" mode their nodes are avoided. */
    suspend fun requestReplacement(
        plan: AutoConnectPlan,
        account: AccountContext,
        excludedServers: Set<UUID>,
        stillWanted: ReconnectGuard
    ): IssuedRecommendation? {
        val bootstrap = account.config.bootstrap ?: return null
        if (!stillWanted()) return null
        val avoid = if (plan.choice.mode == "best") excludedServers.take(6).toSet() else emptySet()
        val fetched = fetch(plan.user, plan.choice, bootstrap, false, avoid, emptySet())
        val recommendation = recommendationOf(fetched)
        return IssuedRecommendation(configOf(account.config, fetched), recommendation, null, recommendation.signedToken)
    }

    // A set gone stale, or a 409 CONFIG_REVISION_STALE, reloads the bootstrap and asks once more
    // (ApiServiceDefaults.executeWithRetry): the answer carries the bootstrap it was given under.
    private suspend fun fetch(
        user: AccountHandle,
        choice: RouteSelection,
        bootstrap: BootstrapConfig,
        mapOrigin: Boolean,
        avoid: Set<UUID>,
        tried: Set<String>
    ): CachedCatalogue = suspendCoroutineUninterceptedOrReturn<Any?> {
        ApiServiceDefaults.executeWithRetry(api, user.accessToken, choice, bootstrap, mapOrigin, avoid, tried, it)
    } as CachedCatalogue

    private fun recommendationOf(fetched: CachedCatalogue) =
        Recommendation(fetched.payload as RecommendationResponse, fetched.details as CoarseOrigin?, fetched.extras as String?)

    // A reloaded bootstrap replaces the config the request was made under.
    private fun configOf(config: AccountConfig, fetched: CachedCatalogue): AccountConfig =
        if (fetched.config === config.bootstrap) config else AccountConfig.of(fetched.config)

    companion object {
        const val PROBE_TIMEOUT_MS = 400
        const val HISTORY_SIZE = 16
        const val FAILURE_WINDOW_MS = 600_000L
        val RECENT: Duration = Duration.ofDays(1)
    }
}
