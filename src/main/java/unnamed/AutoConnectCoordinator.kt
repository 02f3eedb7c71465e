/*
 * Builds an automatic-connection plan for one account and then keeps it current while connection
 * attempts run. selectAndConnect, usually entered through startSession, loads the account, fetches
 * or reuses a recommendation with bounded retries, ranks and filters eligible profiles against
 * per-account failure records, asks the policy engine for a decision, optionally refines it with
 * latency probes, and returns an AutoConnectPlan. recordFailure, recordSuccess and
 * refreshCandidates act on that plan afterwards. Each of them compares plan.generation with the
 * shared generation counter, so work from a superseded plan is ignored or cancelled. Failure
 * records live in remoteService.store under keys of the form "<64 lowercase hex
 * scope>|<profileId>".
 */
package unnamed

import android.os.SystemClock
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Apart from the generation counter, every value a call works on comes from its arguments or the
 * injected collaborators.
 */
class AutoConnectCoordinator(
    val settingsStore: AccountStore,
    val remoteService: ConnectionHistory,
    val configProvider: ProfileSource,
    val policyEngine: ConnectionPolicy,
    val telemetry: AutoConnectTelemetry,
    val coroutineScope: CoroutineScope,
    val refreshProfiles: suspend () -> Unit,
    val suspendGate: suspend () -> Boolean
) {
    /**
     * Sent in outcome telemetry only if it passes the format check in reportOutcome.
     */
    val version: String = "0.1.0"
    /**
     * Wall-clock time, used for connection timestamps and for the cache and last-connection
     * lookups passed to remoteService.
     */
    val clock: () -> Instant = { Instant.now() }
    /**
     * Monotonic milliseconds since boot. Deadlines such as accountSlot and the stored failure
     * timestamps use this base, so they must never be compared with clock().
     */
    val timeBudget: () -> Long = { SystemClock.elapsedRealtime() }
    val preparationLog: (RoutingQaPreparationRecord) -> Unit = PreparationTrace.Companion::log
    /**
     * A plan copies this value when preparation starts. Once the counter moves on, that plan's
     * failure records and failure cleanup are skipped, and refreshCandidates cancels.
     */
    val generation: AtomicLong = AtomicLong()

    /**
     * All endpoints are probed concurrently, each with the same budget of min(400 ms, time left
     * before deadline). A probe that times out is dropped instead of failing the map. For example,
     * a deadline 1000 ms away gives 400 ms per probe, 150 ms away gives 150 ms, and a passed
     * deadline returns an empty map.
     */
    suspend fun probeLatencies(endpoints: ArrayList<ConnectionEndpoint>, deadline: Long): Map<String, Int> {
        // With zero or one endpoint no probe runs, so the caller keeps its first policy decision.
        if (endpoints.size < 2) return emptyMap()
        val remaining = deadline - timeBudget()
        val budget = minOf(400L, remaining.coerceAtLeast(0L))
        if (budget <= 0L) return emptyMap()
        // coroutineScope waits for every probe. If one measurement throws instead of timing out,
        // the others are cancelled and the exception propagates.
        return coroutineScope {
            endpoints.map { endpoint ->
                async {
                    // Results are keyed by endpoint id. If two endpoints share an id, the later
                    // one wins in toMap.
                    withTimeoutOrNull(budget) { remoteService.measureLatency(endpoint) }?.let { endpoint.id to it }
                }
            }.awaitAll().filterNotNull().toMap()
        }
    }

    /**
     * Creates a trace and runs the whole preparation inside it, so the stage marks from
     * selectAndConnect reach preparationLog. longitude is passed on as the picker.
     */
    suspend fun startSession(
        authSource: AccountHandle,
        accountSlot: Long,
        directConfig: RecommendationListener?,
        longitude: AutoConnectPlan?,
        dc: String
    ): Any? {
        val trace = PreparationTrace(1, preparationLog)
        return trace.traced { selectAndConnect(authSource, accountSlot, directConfig, longitude, dc, trace) }
    }

    /**
     * Returns a full AutoConnectPlan, or a reduced plan in one no-candidate case. It throws when
     * auto-connect is disabled, when an account load or policy evaluation fails, or when no
     * candidates remain. A null picker means a fresh start, which turns on cache dropping and the
     * retry loop.
     */
    suspend fun selectAndConnect(
        authSource: AccountHandle,
        accountSlot: Long,
        directConfig: RecommendationListener?,
        picker: AutoConnectPlan?,
        dc: String,
        context: PreparationTrace
    ): Any? {
        context.mark(PreparationStage.BEFOREIMAGE)
        // Runs before any profile state is read below.
        refreshProfiles()
        // True only when the version name contains "beta" and suspendGate returns true. It decides
        // whether ManagedConnection entries are built, whether the QA filter runs, and whether
        // probes are skipped.
        val realDomainQa = if (AppBuild.versionName.contains("beta")) suspendGate() else false

        context.mark(PreparationStage.ACCOUNT_CONTEXT)
        // Read before the slow work below, so a counter change during preparation already leaves
        // the returned plan stale.
        val sessionGeneration = generation.get()
        var account = settingsStore.loadAccount(authSource).getOrThrow()
        // A disabled setting ends preparation with an IllegalArgumentException.
        require(account.config.autoConnect.enabled) { "automatic connection disabled" }

        context.mark(PreparationStage.INSTALLED_PROFILES, installedCount = account.config.installedProfiles.size)
        val profiles = configProvider.state.first().profiles
        val choice = remoteService.resolveChoice(profiles)
        // Only endpoints whose transport and protocol pair ProtocolSupport accepts take part in
        // candidate matching.
        var eligible = profiles.filter { ProtocolSupport.isSupported(it.transport, it.protocol) }

        context.mark(PreparationStage.RECOMMENDATION, eligibleCount = eligible.size)
        var lastConnection = remoteService.lastConnection(choice, account.config, clock())

        // Failure entries are stored per account under a hex SHA-256 scope.
        val accountId = account.accountId
        // The same account id always hashes to the same 32 bytes, so its failure records are found
        // again across sessions.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(("examplevpn.connection-failure.v2\u0000" + accountId).toByteArray(Charsets.UTF_8))
        // Each byte becomes two hex digits, so the scope is always 64 lowercase hex characters,
        // which every require check below expects.
        val failureScope = digest.joinToString("") { "%02x".format(it) }

        val cachedRecommendation = remoteService.cachedRecommendation(choice, account.config, clock())
        // Failures affect the recommendation step only for the "best" choice. Other choices start
        // here with no failures.
        val failures = if (choice.key == "best") {
            remoteService.recentFailures(failureScope, timeBudget())
        } else {
            emptyMap()
        }
        // Keeps the text after the first '|' of each key as a profile id (a key without '|' is
        // kept whole). Empty ids are dropped and at most 128 are kept. They are sent as exclusions
        // with the recommendation request.
        val recentlyFailedIds = failures.keys.asSequence()
            .map { it.substringAfter('|') }
            .filter { it.isNotEmpty() }
            .take(128)
            .toSet()

        // A cached recommendation is dropped on a fresh start when one of its profiles recently failed.
        var recommendation: Recommendation? = if (picker == null &&
            (cachedRecommendation?.profiles ?: emptyList()).any { profile ->
                require(Regex("[0-9a-f]{64}").matches(failureScope) && profile.id.length in 1..255)
                // A cached profile id that is empty or longer than 255 characters throws here
                // instead of being skipped.
                failures.containsKey("$failureScope|${profile.id}")
            }
        ) null else cachedRecommendation

        // Set only when a fetched recommendation matches the reloaded account config and arrives
        // before the deadline.
        var pinnedHint: PinnedHint? = null
        var attempts = 0
        // Each pass makes one timed request. With a null picker, if there is still no
        // recommendation and no last connection, it waits 250 ms and tries again, up to 8 attempts
        // while at least 2000 ms remain before accountSlot. Example: after attempt 3 with 5000 ms
        // left it retries, and with 1500 ms left it stops with a null recommendation.
        while (recommendation == null) {
            attempts++
            val budget = minOf(6000L, (accountSlot - timeBudget()).coerceAtLeast(0L))
            var recommendationFailed = false
            // Once the deadline has passed, no request is sent and the pass counts as a timeout.
            val fetched: IssuedRecommendation? = if (budget > 0L) {
                withTimeoutOrNull(budget) {
                    try {
                        remoteService.requestRecommendation(
                            authSource, choice, account.config, directConfig, recentlyFailedIds, context
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so that real cancellation propagates and withTimeoutOrNull can
                        // still turn its own timeout into null.
                        throw e
                    } catch (e: Exception) {
                        // Other errors also yield null, but the flag keeps a failed request apart
                        // from a timeout for the diagnostics below.
                        recommendationFailed = true
                        null
                    }
                }
            } else {
                null
            }

            // Only a timeout or a skipped request marks the current stage OBSERVED. A request
            // error does not.
            if (fetched == null && !recommendationFailed) {
                context.mark(status = StageStatus.OBSERVED)
            }
            if (fetched == null) {
                val event = if (recommendationFailed) {
                    DiagnosticEvent.RecommendationFailed
                } else {
                    DiagnosticEvent.RecommendationTimeout
                }
                // Listener errors are swallowed so that diagnostics can never end preparation.
                try {
                    Diagnostics.listener?.invoke(event, 0)
                } catch (e: Throwable) {
                }
            }

            if (fetched != null) {
                // The account is reloaded because its config may have changed while the request
                // ran. Selection and pinned hint are applied only if the fetched config still
                // equals it and the deadline has not passed.
                account = settingsStore.loadAccount(authSource).getOrThrow()
                // Throws if the coroutine was cancelled during the reload, before any
                // recommendation is saved.
                coroutineContext.ensureActive()
                if (fetched.config == account.config && timeBudget() < accountSlot) {
                    val selection = fetched.selection
                    if (selection != null && directConfig != null) {
                        directConfig.onRecommendation(selection)
                    }
                    val pinnedServer = fetched.pinnedServer
                    pinnedHint = if (pinnedServer != null) {
                        PinnedHint(pinnedServer, fetched.recommendation.profiles)
                    } else {
                        null
                    }
                }
                // Eligibility is rebuilt from profile state read after the fetch, so endpoints
                // added meanwhile are counted.
                val refreshed = configProvider.state.first().profiles
                eligible = refreshed.filter { ProtocolSupport.isSupported(it.transport, it.protocol) }
                val issued = fetched.recommendation
                // Saved and used only when it was issued for the reloaded config's revision, which
                // the cache and the connection history key on. The last connection is reread under
                // the reloaded config either way.
                if (fetched.config.revision == account.config.revision) {
                    remoteService.saveRecommendation(choice, issued, account.config, clock())
                    recommendation = issued
                }
                lastConnection = remoteService.lastConnection(choice, account.config, clock())
            } else if (cachedRecommendation != null) {
                // After a failed fetch the cache is read again under the current config. This can
                // bring back a cached recommendation that was dropped above for recent failures.
                recommendation = remoteService.cachedRecommendation(choice, account.config, clock())
            }

            // The retry only applies to a fresh start. With a picker, the loop always ends after
            // one pass.
            if (picker == null) {
                val hasRecommendation = recommendation != null
                val hasLastConnection = lastConnection != null
                val remaining = accountSlot - timeBudget()
                if (!hasRecommendation && !hasLastConnection && attempts < 8 && remaining >= 2000L) {
                    delay(250L)
                    account = settingsStore.loadAccount(authSource).getOrThrow()
                    lastConnection = remoteService.lastConnection(choice, account.config, clock())
                    recommendation = remoteService.cachedRecommendation(choice, account.config, clock())
                    continue
                }
            }
            break
        }

        val issuedRecommendation = recommendation
        if (issuedRecommendation != null) {
            // Diagnostics are cleared first, so that only this recommendation's profiles are
            // recorded.
            Diagnostics.resetRecommendation()
            Diagnostics.recordRecommendedProfiles(issuedRecommendation.profiles)
        }

        context.mark(
            PreparationStage.SUPPORTED_INPUTS,
            installedCount = account.config.installedProfiles.size,
            eligibleCount = eligible.size
        )
        val inputs = resolveSupportedInputs(account.config, issuedRecommendation, lastConnection)
        val supported = inputs.installedProfiles
        context.mark(status = StageStatus.OBSERVED, supportedCount = supported.size)
        val supportedById = supported.associateBy { it.id }
        var pinnedConnection = inputs.lastConnection
        // Read again for every choice key, unlike the "best"-only set above, so all later failure
        // checks use current records.
        val activeFailures = remoteService.recentFailures(failureScope, timeBudget())

        // Endpoints without a profile id are left out. If several endpoints name the same profile,
        // the last one wins.
        val eligibleByProfile = eligible.mapNotNull { endpoint ->
            val profileId = endpoint.profileId
            if (profileId != null) profileId to endpoint else null
        }.toMap()

        // Throws if a profile is not among the supported installed profiles or has no eligible
        // endpoint. A ManagedConnection is attached only in QA mode.
        fun entryFor(profile: CandidateProfile): CandidateEntry {
            val installed = requireNotNull(supportedById[profile.id])
            val endpoint = requireNotNull(eligibleByProfile[profile.id]) {
                "managed automatic connection profile is not installed"
            }
            return CandidateEntry(
                profile,
                installed,
                endpoint,
                if (realDomainQa) {
                    ManagedConnection(account.config, settingsStore.connectionRegistry, authSource, installed, profile, endpoint)
                } else {
                    null
                }
            )
        }

        // True when at least one recommended profile is also among the supported input profiles.
        val recommendationSupported = (issuedRecommendation?.profiles ?: emptyList()).any { it in inputs.profiles }
        // fallbackRanking runs only when there is no recommendation. An empty ranking falls back
        // to inputs.profiles.
        val ranked = (if (issuedRecommendation == null) {
            fallbackRanking(picker, authSource, choice, account.config, eligibleByProfile.keys)
        } else {
            emptyList()
        }).takeIf { it.isNotEmpty() } ?: inputs.profiles
        // An empty ranking counts as not all failed. For example, three ranked profiles that all
        // have failure records make this true, and two failed out of three leave it false.
        val allRankedFailed = ranked.isNotEmpty() && ranked.all { profile ->
            require(Regex("[0-9a-f]{64}").matches(failureScope) && profile.id.length in 1..255)
            activeFailures.containsKey("$failureScope|${profile.id}")
        }
        val ordered = rankRecommended(
            account.config, ranked, choice, eligibleByProfile.keys, recommendationSupported, allRankedFailed
        )
        var candidates = orderCandidates(picker, authSource, choice, account.config, eligibleByProfile.keys, ordered, dc)

        context.mark(PreparationStage.QA_FILTER)
        if (realDomainQa) {
            try {
                Diagnostics.listener?.invoke(DiagnosticEvent.RealDomainQaFilter, 0)
            } catch (e: Throwable) {
            }
            // In QA mode the ordered list is narrowed again against supported profiles and
            // eligible endpoints.
            candidates = filterRealDomainQa(candidates, supported, eligibleByProfile, choice)
        }
        // Only with a recommendation and no last connection from the inputs is the most recent
        // connection among the candidates looked up.
        if (pinnedConnection == null && issuedRecommendation != null) {
            pinnedConnection = remoteService.lastConnectionAmong(choice, account.config, candidates, clock())
        }
        // A pinned connection whose profile has an active failure record is dropped, so it cannot
        // be favoured.
        val pinned = pinnedConnection?.let { connection ->
            require(Regex("[0-9a-f]{64}").matches(failureScope) && connection.profileId.length in 1..255)
            if (activeFailures.containsKey("$failureScope|${connection.profileId}")) null else connection
        }

        val versionsById = supported.associate { it.id to it.configVersion }
        val finalCandidates = buildCandidates(candidates, activeFailures, failureScope, versionsById, pinned?.profileId, dc)
        // True only for a fresh start on the "best" choice. The empty-candidate exit below and the
        // returned plan both use it.
        val bestWithoutPrevious = picker == null && choice.key == "best"

        context.mark(PreparationStage.CANDIDATES, candidateCount = finalCandidates.size)
        if (finalCandidates.isEmpty()) {
            try {
                Diagnostics.listener?.invoke(DiagnosticEvent.NoCandidates, 0)
            } catch (e: Throwable) {
            }
            // In this case a plan without candidates is returned instead of the exception below.
            if (bestWithoutPrevious && realDomainQa) {
                return AutoConnectPlan(authSource, choice, account.config, failureScope, sessionGeneration)
            }
        }
        require(finalCandidates.isNotEmpty()) { "no automatic connection candidates" }

        val installedSummaries = supported.map { InstalledProfileSummary(it.id, it.kind, it.status) }
        val request = PolicyRequest(
            account.config.routingPolicy, timeBudget(), choice, finalCandidates, installedSummaries, pinned
        )
        context.mark(PreparationStage.POLICY)
        // The first decision is made without latency data and is kept unless the probes below
        // return results.
        var decision = policyEngine.evaluate(request).getOrThrow()
        try {
            Diagnostics.listener?.invoke(DiagnosticEvent.PolicyPrepared, 0)
        } catch (e: Throwable) {
        }

        context.mark(PreparationStage.PROBES)
        // Probes run only when the policy allows them, never in QA mode, and only until the
        // accountSlot deadline.
        if (!decision.skipProbes && !realDomainQa) {
            // Building entries here throws for any final candidate that lacks a supported
            // installed profile or an eligible endpoint.
            val entries = finalCandidates.associate { it.id to entryFor(it) }
            val endpoints = finalCandidates.mapNotNullTo(ArrayList()) { entries[it.id]?.endpoint }
            val latencies = probeLatencies(endpoints, accountSlot)
            if (latencies.isNotEmpty()) {
                // Maps endpoint ids back to profile ids. A latency for an endpoint not in this map
                // is dropped from the samples.
                val profileIdByEndpoint = entries.values.mapNotNull { entry ->
                    val endpointId = entry.endpoint?.id
                    if (endpointId != null) endpointId to entry.profile.id else null
                }.toMap()
                val now = timeBudget()
                val samples = latencies.mapNotNull { (endpointId, latency) ->
                    profileIdByEndpoint[endpointId]?.let { LatencySample(it, latency) }
                }
                // A second evaluation, given the probe time and the samples, replaces the first
                // decision.
                decision = policyEngine.evaluate(request.withLatencies(now, samples)).getOrThrow()
            }
        }

        context.mark(PreparationStage.RUNTIME, candidateCount = decision.profiles.size)
        val config = account.config
        // The sort is stable and false sorts before true, so profiles without failure records come
        // first and keep the policy order. Example: [A failed, B, C failed] becomes [B, A, C].
        val runtimeEntries = decision.profiles
            .sortedWith(compareBy<CandidateProfile> { activeFailures.containsKey("$failureScope|${it.id}") })
            .map { entryFor(it) }
        // Uses the ordered candidates from before buildCandidates, kept only where an eligible
        // endpoint exists.
        val eligibleCandidates = candidates.filter { eligibleByProfile.containsKey(it.id) }
        // Keeps the final-candidate order, so the set iterates in ranking order.
        val failedProfileIds = finalCandidates.filter { profile ->
            require(Regex("[0-9a-f]{64}").matches(failureScope) && profile.id.length in 1..255)
            activeFailures.containsKey("$failureScope|${profile.id}")
        }.mapTo(LinkedHashSet()) { it.id }
        return AutoConnectPlan(
            authSource,
            choice,
            config,
            runtimeEntries,
            failureScope,
            sessionGeneration,
            eligibleCandidates,
            bestWithoutPrevious,
            realDomainQa,
            failedProfileIds,
            pinnedHint
        )
    }

    /**
     * Does nothing when the plan has no failure scope. The stillWanted and generation check runs
     * inside the store update, so a plan that became stale while waiting for the store writes
     * nothing. The stored value is a monotonic timestamp.
     */
    suspend fun recordFailure(plan: AutoConnectPlan, entry: CandidateEntry, stillWanted: () -> Boolean) {
        val failureScope = plan.failureScope ?: return
        val profileId = entry.profile.id
        val failedAt = timeBudget()
        val shouldRecord = { stillWanted() && generation.get() == plan.generation }
        // Throws for a malformed scope or for a profile id that is empty or longer than 255
        // characters, before the store is touched.
        require(Regex("[0-9a-f]{64}").matches(failureScope) && profileId.length in 1..255)
        val key = "$failureScope|$profileId"
        remoteService.store.update { entries ->
            if (shouldRecord()) entries[key] = failedAt
        }
    }

    /**
     * The connection record is always saved, even for a stale plan. Only clearing the profile's
     * failure record depends on the generation and on auto-connect still being allowed for the
     * account.
     */
    suspend fun recordSuccess(plan: AutoConnectPlan, entry: CandidateEntry) {
        val profile = entry.profile
        val profileId = profile.id
        val configRevision = plan.config.revision
        val choiceKey = plan.choice.key
        val revision = profile.revision
        // Instant.toString gives an ISO-8601 UTC text.
        val connectedAt = clock().toString()
        val connection = ConnectionRecord(profileId, choiceKey, revision, connectedAt, configRevision)
        remoteService.saveConnection(connection, plan.choice, plan.config, clock())

        if (generation.get() != plan.generation || !settingsStore.isAutoConnectAllowed(plan.user)) return
        val failureScope = plan.failureScope ?: return
        val succeededId = entry.profile.id
        // Removes only this profile's failure record. Records for other profiles in the same scope
        // stay.
        remoteService.store.update { entries -> entries.remove("$failureScope|$succeededId") }
    }

    /**
     * Produces a copy of the plan with replacement candidates after some profiles were tried. The
     * intent is checked both before and after the wait. A change in currency, choice or QA mode
     * throws CancellationException, which ends the calling coroutine like a cancellation.
     */
    suspend fun refreshCandidates(
        plan: AutoConnectPlan,
        attemptedProfileIds: Set<String>,
        origin: String,
        timeoutMs: Long,
        stillWanted: ReconnectGuard
    ): Any? {
        // True only while the caller still wants to reconnect and the plan's generation is the
        // current one.
        fun isCurrent(): Boolean = stillWanted() && generation.get() == plan.generation

        suspend fun ensureIntentUnchanged(profiles: List<ConnectionEndpoint>) {
            if (isCurrent() && remoteService.resolveChoice(profiles) == plan.choice) {
                // The QA flag is recomputed with the same rule as selectAndConnect and has to
                // match the plan.
                val realDomainQa = if (AppBuild.versionName.contains("beta")) suspendGate() else false
                if (realDomainQa == plan.realDomainQa) return
            }
            throw CancellationException("automatic connection intent changed")
        }

        ensureIntentUnchanged(configProvider.state.first().profiles)

        // Collects the servers behind every profile already tried, so that replacements can avoid
        // them.
        val attemptedServers = plan.candidates
            .filter { it.profile.id in attemptedProfileIds }
            .map { it.profile.serverId }
            .toSet()
        // Outside QA mode, a replacement is requested with the attempted servers excluded. Server
        // ids that do not parse as UUIDs are left out of the exclusion set. A timeout yields null.
        val issued: IssuedRecommendation? = if (!plan.realDomainQa) {
            val current = settingsStore.loadAccount(plan.user).getOrThrow()
            val excludedServers = attemptedServers.mapNotNull { runCatching { UUID.fromString(it) }.getOrNull() }.toSet()
            withTimeoutOrNull(timeoutMs) {
                remoteService.requestReplacement(plan, current, excludedServers, stillWanted)
            }
        } else {
            // In QA mode the call waits for a session refresh instead of asking for a
            // recommendation. The wait stops early once the plan is no longer current.
            settingsStore.awaitSessionRefresh(plan.user, timeoutMs) {
                stillWanted() && generation.get() == plan.generation
            }
            null
        }

        // The account and profiles are reread after the wait, and the intent is checked again
        // against the fresh profiles.
        val account = settingsStore.loadAccount(plan.user).getOrThrow()
        val profiles = configProvider.state.first().profiles
        ensureIntentUnchanged(profiles)

        val config = account.config
        // Candidates are produced only for an active subscription whose expiry parses and lies in
        // the future. Any other case falls through to the empty plan at the end.
        if (config.subscription.active) {
            val expiresAt = runCatching { Instant.parse(config.expiresAt) }.getOrNull()
            if (expiresAt != null && expiresAt.isAfter(clock())) {
                // Maps linked profile ids to supported endpoints. An id linked from more than one
                // endpoint is dropped. For example, two endpoints both linked to A remove A, and a
                // single one keeps it.
                val endpointsByProfile = profiles
                    .filter { ProtocolSupport.isSupported(it.transport, it.protocol) }
                    .mapNotNull { endpoint ->
                        val linkedId = endpoint.linkedProfileId
                        if (linkedId != null) Pair(linkedId, endpoint) else null
                    }
                    .groupBy({ it.first }, { it.second })
                    .mapNotNull { (linkedId, endpoints) -> endpoints.singleOrNull()?.let { Pair(linkedId, it) } }
                    .toMap()
                val installedById = config.managedProfiles().associateBy { it.id }

                val eligibleProfiles: List<CandidateProfile> = if (plan.realDomainQa) {
                    filterRealDomainQa(plan.ranked, installedById.values.toList(), endpointsByProfile, plan.choice)
                } else {
                    // Prefers a fresh recommendation issued for the current config, then the
                    // plan's own candidates if the config is unchanged, and otherwise nothing.
                    val source: List<CandidateProfile> = if (issued != null && issued.config == config) {
                        val fresh = issued.recommendation
                        Diagnostics.recordRecommendation(0, "issued", fresh.profiles)
                        remoteService.saveRecommendation(plan.choice, fresh, account.config, clock())
                        issued.recommendation.profiles
                    } else if (plan.config == config) {
                        plan.candidates.map { it.profile }
                    } else {
                        emptyList()
                    }
                    // A profile is kept only if the installed profile and its endpoint agree with
                    // it on server and protocol, and on revision unless the installed revision is
                    // null.
                    source.filter { profile ->
                        val installed = installedById[profile.id]
                        if (installed != null) {
                            val endpoint = endpointsByProfile[profile.id]
                            endpoint != null &&
                                installed.serverId == profile.serverId &&
                                installed.protocol == profile.protocol &&
                                (installed.revision == null || installed.revision == profile.revision) &&
                                endpoint.serverId == profile.serverId &&
                                endpoint.protocol == profile.protocol
                        } else {
                            false
                        }
                    }
                }

                val failureScope = requireNotNull(plan.failureScope)
                val untriedProfiles = eligibleProfiles.filter { it.id !in attemptedProfileIds }
                val failures = remoteService.recentFailures(failureScope, timeBudget())
                val versionsById = installedById.mapValues { it.value.configVersion }
                val failedProfileIds = untriedProfiles.filter { profile ->
                    require(Regex("[0-9a-f]{64}").matches(failureScope) && profile.id.length in 1..255)
                    failures.containsKey("$failureScope|${profile.id}")
                }.mapTo(LinkedHashSet()) { it.id }
                // Profiles on servers not yet tried come first in the merge below.
                val freshServers = untriedProfiles.filter { it.serverId !in attemptedServers }
                // The untried list is added again with the origin passed along, and distinctBy
                // keeps the first copy of each id. The stable sort then moves failed profiles
                // last, and take keeps 6 minus the number attempted. Example: 4 attempted leaves 2
                // slots. attemptedProfileIds must hold at most 6 ids, because take rejects a
                // negative count.
                val merged = buildCandidates(freshServers, failures, failureScope, versionsById) +
                    buildCandidates(untriedProfiles, failures, failureScope, versionsById, origin = origin)
                val chosen = merged
                    .distinctBy { it.id }
                    .sortedWith(compareBy<CandidateProfile> { it.id in failedProfileIds })
                    .take(6 - attemptedProfileIds.size)
                val newCandidates = chosen.map { profile ->
                    val installed = installedById.getValue(profile.id)
                    val endpoint = endpointsByProfile.getValue(profile.id)
                    CandidateEntry(
                        profile,
                        installed,
                        endpoint,
                        if (plan.realDomainQa) {
                            ManagedConnection(account.config, settingsStore.connectionRegistry, plan.user, installed, profile, endpoint)
                        } else {
                            null
                        }
                    )
                }
                // A fresh hint is used when the issued recommendation matches the current config.
                // Otherwise the old hint is kept only if the config is unchanged.
                val pinnedHint = if (issued != null && issued.config == account.config) {
                    val pinnedServer = issued.pinnedServer
                    if (pinnedServer != null) PinnedHint(pinnedServer, issued.recommendation.profiles) else null
                } else {
                    if (plan.config == account.config) plan.pinnedHint else null
                }
                return plan.copy(
                    config = account.config,
                    candidates = newCandidates,
                    ranked = eligibleProfiles,
                    failedProfileIds = failedProfileIds,
                    pinnedHint = pinnedHint
                )
            }
        }
        // An inactive or expired subscription leaves the plan with no candidates and no ranking,
        // but with the current config.
        return plan.copy(config = account.config, candidates = emptyList(), ranked = emptyList())
    }

    /**
     * Buckets the attempts: 0 or 1 give "one", 2 gives "two", and anything else, negatives
     * included, gives "three_or_more". Duration buckets: 2999 ms gives under_3s, both 3000 and
     * 8000 ms give from_3s_to_8s, and 8001 ms gives over_8s.
     */
    fun reportOutcome(plan: AutoConnectPlan, outcome: ConnectionOutcome) {
        val attempts = outcome.attempts
        val attemptBucket = if (attempts != 0 && attempts != 1) {
            if (attempts != 2) "three_or_more" else "two"
        } else {
            "one"
        }
        val duration = outcome.durationMs
        val durationBucket = if (duration < 3000L) "under_3s" else if (duration <= 8000L) "from_3s_to_8s" else "over_8s"
        // At most 64 characters, starting with a letter or digit and followed only by letters,
        // digits, '.', '_', '+' or '-'. Anything else is reported as "unknown". "0.1.0" passes.
        val trimmedVersion: String? = version.take(64)
            .takeIf { Regex("^[A-Za-z0-9][A-Za-z0-9._+\\-]{0,63}$").matches(it) }
        val appVersion = trimmedVersion ?: "unknown"
        val event = ConnectionOutcomeEvent(
            outcome.status,
            outcome.reason,
            attemptBucket,
            durationBucket,
            "android",
            appVersion,
            outcome.networkType
        )
        // Launched without being awaited, so reportOutcome returns at once. Failures are handled
        // by the injected scope, not by the caller.
        coroutineScope.launch { telemetry.report(plan, event) }
    }
}
