package unnamed

import android.util.Log

/** What a start went through, phase by phase, with the failure of a phase that threw. */
class StartTrace {
    private val phases = ArrayList<kotlin.Pair<StartPhase, Throwable?>>()

    @Synchronized
    fun record(phase: StartPhase, error: Throwable?) {
        phases.add(kotlin.Pair(phase, error))
        if (error != null) {
            Log.d("VpnCore", "start phase " + phase.name + " failed: " + describeError(error))
        }
    }

    @Synchronized
    fun phases(): List<kotlin.Pair<StartPhase, Throwable?>> = ArrayList(phases)
}
