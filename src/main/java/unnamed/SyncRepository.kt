/*
 * Routes each operation through client.update by handing it an action object built from the
 * method's arguments. Some methods create a ValueHolder, pass it into that action and return
 * whatever it holds once update finishes. findRecentMatches instead reads the first value of store
 * (client.data) and scans its saved attempts. sendMessage and sendEvent invoke callback before
 * queuing their update.
 */
package unnamed

import java.time.Duration
import java.time.Instant

class SyncRepository(
    val client: DataStoreApi<Any?>,
    val callback: Callback
) {

    val store = client.data


    suspend fun refreshAccount(version: VersionResponse, config: BootstrapConfig, now: Instant): Any? {
        // The action receives this holder, so the value returned is whatever the action leaves in
        // it during update.
        val result = ValueHolder()
        client.update(SuspendActionLambda(result, version, config, now, null, 1))
        return result.value
    }


    suspend fun validateTransaction(candidate: Candidate, version: VersionResponse, config: BootstrapConfig, now: Instant): Boolean {
        // Returns false without any update when resolution yields null.
        if (candidate.resolve(version, config, now) == null) return false

        // Resolution runs a second time; a null here throws IllegalStateException instead of
        // returning false.
        val resolved = candidate.resolve(version, config, now) ?: throw IllegalStateException("Required value was null.")

        val attempt = AttemptInfo(candidate, resolved.server, resolved.protocol)
        client.update(ReportErrorAction(attempt, candidate, now, null, 1))
        return true
    }


    suspend fun findRecentMatches(version: VersionResponse, config: BootstrapConfig, records: List<ConnectionRecord>, now: Instant): Candidate? {
        val recent = firstValue(store)

        // Map entries are scanned before extraAttempts, and the first attempt that passes every
        // check is returned, so this order decides ties.
        for (attempt in entriesOf(recent.attempts) + recent.extraAttempts) {
            val protocol = attempt.protocol
            val server = attempt.server
            val previous = attempt.candidate

            // An attempt whose updatedAt cannot be parsed is skipped rather than failing the
            // search.
            val parsed = try {
                Instant.parse(previous.updatedAt)
            } catch (_: Throwable) {
                null
            } ?: continue

            // Example: parsed 10:00:00 and now 09:59:59 the next day gives 86399 seconds, which is
            // kept; exactly 24 hours, or a timestamp after now, is skipped.
            val within24h = !parsed.isAfter(now) && Duration.between(parsed, now).seconds < 86400L
            if (!within24h) continue

            // Only attempts that match one of the given records are reused.
            if (records.none { record ->
                    record.candidateId == previous.id &&
                        record.server == server &&
                        record.protocol == protocol &&
                        record.location == previous.location
                }
            ) continue

            // Rebuilt with the current config.configId so resolve works against the current
            // config, not the one stored with the attempt.
            val candidate = Candidate(
                previous.id,
                previous.name,
                previous.location,
                previous.updatedAt,
                config.configId
            )

            val resolved = candidate.resolve(version, config, now)

            if (resolved != null) {
                val resolvedProtocol = resolved.protocol
                // The candidate is returned only if re-resolving lands on the same server and
                // protocol recorded in the attempt, and that protocol passes isKnownProtocol.
                if (resolved.server == server &&
                    resolvedProtocol == protocol &&
                    isKnownProtocol(resolvedProtocol)
                ) {
                    return candidate
                }
            }
        }
        return null
    }


    suspend fun sendMessage(item: String) {
        // Callback runs first, so it fires even if the update then throws.
        callback.invoke()
        client.update(RecentItemsUpdater(item, null, 0))
    }




    suspend fun checkFeatureFlag() {
        if (0 in openVpnAndWireGuard) {
            client.update(PollRequest(2, null, 15))
        }
    }


    suspend fun sendEvent(target: String, message: String) {
        callback.invoke()
        client.update(SendEventAction(message, target, null, 1))
    }

    suspend fun refreshQuote(version: VersionResponse, config: BootstrapConfig, now: Instant): Any? {
        val result = ValueHolder()
        client.update(SuspendActionLambda(result, version, config, now, null, 0))
        return result.value
    }


    suspend fun resolveBest(candidates: List<Candidate>): Any? {
        val result = ValueHolder()
        // Seeded before update, so this value is returned if the action never replaces it.
        result.value = VersionResponse("best", null)
        client.update(PickBestAction(result, candidates, null, 6))
        return result.value
    }


    suspend fun checkAndQueue(version: VersionResponse, recommendation: RecommendationResponse, config: BootstrapConfig, instant: Instant): Boolean {
        // Any exception from either validation is caught and turns into false, and nothing is
        // queued.
        val holder = runCatching {
            version.validate()
            recommendation.validate(config, instant)
            SemanticsOwnerHolder(version, recommendation)
        }.getOrNull() ?: return false

        client.update(QueueAction(holder, null, 20))

        return true
    }


    suspend fun fetchSnapshot(id: String, timeout: Long): Any? {
        val result = ValueHolder()
        // Snapshots.EMPTY is returned unless the action stores something else.
        result.value = Snapshots.EMPTY
        client.update(SnapshotAction(result, id, timeout, null, 0))
        return result.value
    }

    suspend fun startSession(version: VersionResponse) {
        // If validation throws, the exception propagates and no update is queued.
        version.validate()
        client.update(QueueAction(version, null, 21))
    }
}
