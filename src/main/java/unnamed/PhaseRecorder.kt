package unnamed

/** Records the phases of one routing apply with their times; a failure is logged with its phase. */
class PhaseRecorder(private val clock: () -> Long, private val log: (RoutingPhase) -> Unit) {
    val marks = ArrayList<Pair<RoutingPhase, Long>>()

    fun mark(phase: RoutingPhase, failure: Throwable?) {
        synchronized(marks) { marks.add(phase to clock()) }
        log(phase)
        if (failure != null) logThrowable(android.util.Log.WARN, "routing phase $phase failed", failure)
    }
}
