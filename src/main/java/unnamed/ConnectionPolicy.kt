package unnamed

import mobile.Mobile
import org.json.JSONArray
import org.json.JSONObject

/**
 * The policy engine of the Go core (Mobile.prepareAutomaticConnection): given the candidates in
 * ranking order, the installed profiles, the connection that last held and what probes measured,
 * it answers the candidates to try, in order, and whether probes may be skipped.
 */
class ConnectionPolicy {
    fun evaluate(request: PolicyRequest): Result<PolicyDecision> = runCatching {
        val candidates = JSONArray()
        for (profile in request.candidates) {
            candidates.put(
                JSONObject().put("profile_id", profile.id).put("server_id", profile.serverId)
                    .put("protocol", profile.protocol).put("failed", profile.failedAt != null)
            )
        }
        val profiles = JSONArray()
        for (installed in request.installed) {
            profiles.put(JSONObject().put("id", installed.id).put("kind", installed.kind).put("status", installed.status))
        }
        val input = JSONObject()
            .put("schema_version", 1)
            .put("config_revision", request.candidates.firstNotNullOfOrNull { it.revision } ?: 0L)
            .put("now_unix_millis", System.currentTimeMillis())
            .put("selection", JSONObject().put("mode", request.choice.mode).putOpt("country_code", request.choice.countryCode))
            .put("candidates", candidates)
            .put("profiles", profiles)
        request.routingPolicy?.let { input.put("routing_policy", it) }
        request.pinned?.let { input.put("last_success", JSONObject().put("profile_id", it.profileId).put("connected_at", it.connectedAt)) }
        if (request.latencies.isNotEmpty()) {
            val results = JSONArray()
            for (sample in request.latencies) {
                results.put(JSONObject().put("profile_id", sample.profileId).put("latency_ms", sample.latencyMs))
            }
            input.put("probe_results", results)
        }
        val answer = JSONObject(
            Mobile.prepareAutomaticConnection(input.toString()) ?: throw IllegalStateException("no automatic connection plan")
        )
        val byId = request.candidates.associateBy { it.id }
        val ordered = answer.getJSONArray("candidates")
        val chosen = (0 until ordered.length()).mapNotNull { byId[ordered.getString(it)] }
        PolicyDecision(chosen, answer.optBoolean("skip_probes", false))
    }
}
