package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** The job that runs a session: closing it ends the session, and outcome says how its native resources ended. */
class SessionJob {
    private val result = CompletableDeferred<ReleaseState>()

    val outcome: Deferred<ReleaseState> get() = result

    /** Ends the job; a job that ends without a reported failure released everything. */
    fun close() {
        result.complete(ReleaseState.Released)
    }

    /** The job reports how its resources ended (the first report counts). */
    fun finish(state: ReleaseState): Boolean = result.complete(state)
}
