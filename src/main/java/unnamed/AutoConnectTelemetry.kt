package unnamed

import android.util.Log

/** Reports how automatic connections ended to the API (/device/connection-outcomes), as the plan's account. */
class AutoConnectTelemetry(private val api: ApiService) {
    suspend fun report(plan: AutoConnectPlan, event: ConnectionOutcomeEvent) {
        try {
            api.reportConnectionOutcome(plan.user.accessToken, event)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // a report that does not go through is dropped
            Log.w("AutoConnect", "outcome report failed: $e")
        }
    }
}
