package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import mobile.Mobile
import org.json.JSONArray
import org.json.JSONObject

/**
 * Home's automatic connection: the coordinator prepares a plan for the signed-in account, then the
 * home connection connects through its candidates one at a time, the core's state machine
 * (Mobile.reduceAutomaticConnection) stepping from one to the next. A candidate whose tunnel comes
 * up is recorded as the connection that held; one that fails is recorded against the account and
 * the next is tried. A stop by the user ends the run.
 */
class AutoConnectRunner(
    coordinator: () -> AutoConnectCoordinator,
    private val account: () -> AccountHandle?
) {
    val coordinator: AutoConnectCoordinator by lazy(coordinator)

    /** The outcome, or null when no plan could be made (signed out, automatic connection off, no candidates). */
    suspend fun run(owner: ConnectionManager): ConnectionOutcome? {
        val user = account() ?: return null
        val startedAt = SystemClock.elapsedRealtime()
        val plan = try {
            coordinator.startSession(user, startedAt + PREPARATION_MS, null, null, "home") as AutoConnectPlan
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("AutoConnect", "no automatic connection plan: ${e.message}")
            return null
        }
        if (plan.candidates.isEmpty()) return null
        val entries = plan.candidates.associateBy { it.profile.id }
        val ids = JSONArray()
        plan.candidates.forEach { ids.put(it.profile.id) }
        var state = reduce(Mobile.initialAutomaticConnectionState(), JSONObject().put("type", "start").put("candidates", ids))
        var attempts = 0
        var reason: String? = null
        while (true) {
            val current = JSONObject(state)
            if (current.optString("phase") != "connecting") break
            val entry = entries.getValue(current.getString("current"))
            attempts++
            when (attempt(owner, entry)) {
                Attempt.HELD -> {
                    coordinator.recordSuccess(plan, entry)
                    reduce(state, JSONObject().put("type", "connected"))
                    return finish(plan, "connected", null, attempts, startedAt)
                }
                Attempt.STOPPED -> {
                    reduce(state, JSONObject().put("type", "stop"))
                    return finish(plan, "cancelled", "stopped", attempts, startedAt)
                }
                Attempt.FAILED -> {
                    coordinator.recordFailure(plan, entry) { true }
                    reason = "attempt_failed"
                    state = reduce(state, JSONObject().put("type", "attempt_failed"))
                }
                Attempt.TIMED_OUT -> {
                    owner.disconnectNow()
                    coordinator.recordFailure(plan, entry) { true }
                    reason = "attempt_timed_out"
                    state = reduce(state, JSONObject().put("type", "attempt_failed"))
                }
            }
        }
        return finish(plan, "failed", reason, attempts, startedAt)
    }

    private enum class Attempt { HELD, FAILED, TIMED_OUT, STOPPED }

    /**
     * Connects to the candidate's server and waits for the home connection to show how it went: up
     * (protected or not yet proven) holds, failed (or reset with an error) fails, back to not
     * connected without one is the user's stop.
     */
    private suspend fun attempt(owner: ConnectionManager, entry: CandidateEntry): Attempt {
        owner.connectTo(entry.profile.id)
        val phases = owner.uiState
        // a start the connection did not take (busy, closed gate) fails at once
        withTimeoutOrNull(START_MS) { phases.first { it.connection.phase == ConnectionPhase.Connecting } }
            ?: return Attempt.FAILED
        val settled = withTimeoutOrNull(ATTEMPT_MS) {
            phases.first {
                it.connection.phase == ConnectionPhase.Protected || it.connection.phase == ConnectionPhase.ConnectedUnverified ||
                    it.connection.phase == ConnectionPhase.Failed || it.connection.phase == ConnectionPhase.NotConnected
            }
        } ?: return Attempt.TIMED_OUT
        return when (settled.connection.phase) {
            ConnectionPhase.Failed -> Attempt.FAILED
            // a start that failed is reset with its error showing; without one the user stopped it
            ConnectionPhase.NotConnected -> if (owner.connectError.value != null) Attempt.FAILED else Attempt.STOPPED
            else -> Attempt.HELD
        }
    }

    /**
     * A start of Home's switch (request, no plan of its own): how it ends is reported as a run's outcome is, one
     * attempt for the location selected on Home: up (protected or not yet proven), failed, or given up (the
     * request retired without an error: the user's stop); still pending after the start's two minutes, timed out.
     */
    suspend fun reportStart(owner: ConnectionManager, request: ActiveConnectionInfo) {
        val user = account() ?: return
        val bootstrap = coordinator.settingsStore.catalogue.value?.bootstrap ?: return
        val startedAt = SystemClock.elapsedRealtime()
        val settled = withTimeoutOrNull(START_WINDOW_MS) {
            owner.uiState.first {
                it.connection.phase == ConnectionPhase.Protected || it.connection.phase == ConnectionPhase.ConnectedUnverified ||
                    it.connection.phase == ConnectionPhase.Failed || !owner.isActive(request)
            }.connection.phase
        }
        val (status, reason) = when {
            settled == null -> "timed_out" to "attempt_timed_out"
            settled == ConnectionPhase.Protected || settled == ConnectionPhase.ConnectedUnverified -> "connected" to null
            settled == ConnectionPhase.Failed || owner.connectError.value != null -> "failed" to "attempt_failed"
            else -> "cancelled" to "stopped"
        }
        val plan = AutoConnectPlan(user, coordinator.remoteService.resolveChoice(emptyList()), AccountConfig.of(bootstrap), null, 0L)
        coordinator.reportOutcome(plan, ConnectionOutcome(status, reason, 1, SystemClock.elapsedRealtime() - startedAt, null))
    }

    private fun finish(plan: AutoConnectPlan, status: String, reason: String?, attempts: Int, startedAt: Long): ConnectionOutcome {
        val outcome = ConnectionOutcome(status, reason, attempts, SystemClock.elapsedRealtime() - startedAt, null)
        coordinator.reportOutcome(plan, outcome)
        return outcome
    }

    private fun reduce(state: String, event: JSONObject): String =
        Mobile.reduceAutomaticConnection(state, event.toString()) ?: throw IllegalStateException("no automatic connection state")

    companion object {
        const val PREPARATION_MS = 15_000L
        const val START_MS = 10_000L
        const val ATTEMPT_MS = 45_000L
        const val START_WINDOW_MS = 120_000L
    }
}
