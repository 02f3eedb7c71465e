package unnamed

import android.util.Log

/** Receives the start and outcome of each account setup step. */
fun interface OperationTracker {
    fun track(event: OperationEvent)

    companion object {
        /** Writes each event to the log. */
        @JvmField
        val LOG = OperationTracker { event -> Log.i("MyWayAccount", event.toString()) }
    }
}
