package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The other version's status client of a connection: whether the tunnel is healthy, the session and probe
 * it reports on, and the reports of a reconnect attempt (its state, its end, its resume deadline).
 */
class StatusClient(
    @JvmField val healthy: StateFlow<Boolean>,
    @JvmField val monotonicClock: () -> Long,
    @JvmField val timestampProvider: () -> Long,
) {
    @JvmField var session: Any? = null
    @JvmField var probe: Any? = null
    @JvmField var healthChecker: ProbeCheck? = null
    @JvmField var layered: StateHolder<Any?>? = null
    @JvmField var lastResumeAt: Long = Long.MIN_VALUE

    /** The last reported state of an attempt, its reason, and how the last finished attempt ended. */
    @JvmField var attemptId: Long = 0L
    @JvmField var attemptState: Any? = null
    @JvmField var attemptReason: String? = null
    @JvmField var lastResult: AttemptResult? = null
    @JvmField var attemptDuration: Long = 0L
    @JvmField var resumeDeadline: Long = Long.MIN_VALUE

    fun reportState(attemptId: Long, state: Any?, reason: String?) {
        this.attemptId = attemptId
        attemptState = state
        attemptReason = reason
    }

    fun finishAttempt(attemptId: Long, check: ProbeCheck?, probe: Any?, endedAt: Long, startedAt: Long, result: AttemptResult) {
        this.attemptId = attemptId
        healthChecker = check
        this.probe = probe
        attemptDuration = endedAt - startedAt
        lastResult = result
    }

    /** The monotonic time an attempt's deadlines are counted from. */
    fun referenceTime(): Long = monotonicClock()

    /** Reports a diagnostic event (see EventSink); a failing listener does not stop the caller. */
    fun dispatch(event: IntentEvent, flag: Boolean) {
        try {
            EventSink.listener?.invoke(event, if (flag) 1 else 0)
        } catch (_: Throwable) {
        }
    }

    companion object {
        /** The attempt goes on: it is resumed with its deadline (Long.MIN_VALUE: none). */
        @JvmStatic
        fun resumeAttempt(owner: StatusClient, attemptId: Long, check: ProbeCheck?, waitUntil: Long, keepTarget: Boolean) {
            owner.attemptId = attemptId
            owner.healthChecker = check ?: owner.healthChecker
            owner.resumeDeadline = waitUntil
            if (!keepTarget) owner.session = null
        }
    }
}
