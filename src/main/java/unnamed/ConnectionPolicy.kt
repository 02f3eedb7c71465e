package unnamed

import kotlinx.serialization.json.Json
import mobile.Mobile
import org.json.JSONObject

/**
 * The policy engine of the Go core (Mobile.prepareAutomaticConnection): given the policy input (the
 * candidates in ranking order, the installed profiles, the connection that last held and what
 * probes measured), it answers the candidates to try, in order, and whether probes may be skipped.
 */
class ConnectionPolicy {
    fun evaluate(request: PolicyRequest): Result<PolicyDecision> = runCatching {
        val input = PolicyPrepareInput(
            request.candidates.firstNotNullOfOrNull { it.revision } ?: 0L,
            System.currentTimeMillis(),
            request.choice,
            request.candidates,
            request.installed,
            request.pinned?.let { LastSuccess(it.profileId, it.connectedAt) },
            request.latencies
        )
        val params = Json.encodeToString(PolicyPrepareInputSerializer.INSTANCE, input)
        val answer = JSONObject(
            Mobile.prepareAutomaticConnection(params) ?: throw IllegalStateException("no automatic connection plan")
        )
        val byId = request.candidates.associateBy { it.id }
        val ordered = answer.getJSONArray("candidates")
        val chosen = (0 until ordered.length()).mapNotNull { byId[ordered.getString(it)] }
        PolicyDecision(chosen, answer.optBoolean("skip_probes", false))
    }
}
