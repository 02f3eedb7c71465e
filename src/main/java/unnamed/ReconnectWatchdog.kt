/*
 * Gates resuming a reconnect attempt on connection health. An unhealthy owner reports the attempt
 * as recovering and waits up to sixty seconds for health to return; if it doesn't, the attempt is
 * finished as timed out. Otherwise the resume time is stamped and the attempt resumes with a
 * one-minute deadline.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ReconnectWatchdog(
    private val owner: StatusClient,
    private val probeCheck: ProbeCheck?,
    private val targetRef: Boolean
) {
    suspend fun waitIfRecoveringAndTrigger(attemptId: Long) {
        if (!owner.healthy.value) {
            val info = owner.session
            val reason = info?.let { it.endpoint?.name }
            owner.reportState(attemptId, AttemptInfo.Recovering, reason)
            val startedAt = owner.monotonicClock.invoke()
            // wait up to a minute for the connection to become healthy again
            val recovered = kotlinx.coroutines.withTimeoutOrNull(60000L, HealthWaiter(owner, null, 0)) == true
            // Checks that the coroutine is still active after the wait, before acting on its
            // outcome.
            JobChecks.ensureActive(coroutineContext)
            if (!recovered) {
                owner.finishAttempt(
                    attemptId,
                    probeCheck,
                    owner.probe,
                    owner.monotonicClock.invoke(),
                    startedAt,
                    AttemptResult.TimedOut
                )
                return
            }
        }
        owner.lastResumeAt = owner.timestampProvider.invoke()
        // If adding the minute overflows, the deadline falls back to Long.MIN_VALUE.
        val waitUntil = try { Math.addExact(owner.referenceTime(), 60000L) } catch (e: ArithmeticException) { Long.MIN_VALUE }
        StatusClient.resumeAttempt(owner, attemptId, probeCheck, waitUntil, targetRef)
    }
}
