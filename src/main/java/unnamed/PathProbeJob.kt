/*
 * Tries to start the engine for request before deadline, reporting each stage to
 * EventSink.listener. Errors thrown by the listener are swallowed so reporting never stops the
 * probe. Each pass starts the engine, settles, and waits for a start state. When the failure
 * reason is PHYSICAL_PATH_CHANGED, it restarts the path and loops again; otherwise it persists the
 * selection and leaves the loop. The result is true only if the engine started, the checker can
 * verify, the proof passed before deadline and the checker reports selectable.
 */
package unnamed

import java.util.concurrent.CancellationException

class PathProbeJob(
    private val owner: ConnectionOwner2,
    private val deadline: Long,
    private val checker: PathChecker,
    private val request: ProbeRequest,
    private val resultHolder: FlagBox,
    private val interval: Long,
    private val backoff: Long,
    private val maxWait: Long,
    private val timer: LeaseHolder,
) {
    suspend fun run(): Boolean {
        var engStarted = false

        while (true) {
            // The deadline is checked again on every pass, so path-change retries stop once the
            // clock reaches it.
            val now = owner.clock.invoke()
            if (now >= deadline) {
                return false
            }

            // The state before the start attempt is captured so StartStateMatch can compare later
            // states against it.
            val oldPhys = checker.pathState.source.value

            val engineOk = checker.startEngine(request, deadline)
            val proofStart = if (engineOk) AttemptEvent.StartAccepted else AttemptEvent.StartRefused
            try {
                EventSink.listener?.invoke(proofStart, owner.probeId)
            } catch (_: Throwable) {
            }

            if (!engineOk) {
                // On refusal the flag is ORed with hysteresis.running, so a flag that was already
                // true stays true.
                resultHolder.flag = resultHolder.flag || checker.hysteresis.running
                return false
            }

            owner.settle(interval, checker, backoff, maxWait)

            val pathState = checker.pathState
            // An engine that is already started skips the wait. Otherwise sawStop is preset when
            // the current state is stopped or idle, and the matcher waits on the flow from there.
            val engineRes = if (pathState.source.value == StartedState) {
                StartedState
            } else {
                val sawStop = FlagBox(0)
                sawStop.flag = pathState.source.value == StoppedState || pathState.source.value == IdleState
                Flows.firstMatching(pathState, StartStateMatch(sawStop, oldPhys, null, 0))
            }

            // Only the last pass decides engStarted, because a retry pass continues and overwrites
            // it.
            engStarted = (engineRes == StartedState)

            val startEvent =
                if (engStarted) AttemptEvent.EngineStarted else AttemptEvent.EngineRefused
            try {
                EventSink.listener?.invoke(startEvent, owner.probeId)
            } catch (_: Throwable) {
            }

            val error = (engineRes as? TunnelStatus.Failed)?.reason
            val shouldRetry = (error == FailureReason.PHYSICAL_PATH_CHANGED)
            // The flag is overwritten on every pass, so it ends up false unless the last start
            // failed with a path change.
            resultHolder.flag = shouldRetry

            if (shouldRetry) {
                val canRetry = checker.restartPath()
                if (!canRetry) {
                    return false
                }

                // A fixed 250 ms pause, then a wait for readiness and a fresh settle, comes before
                // the next start attempt.
                kotlinx.coroutines.delay(250L)
                Flows.firstMatching(owner.readiness, ReadyCheck(2, null, 2))
                owner.settle(interval, checker, backoff, maxWait)

                val retryEvent = AttemptEvent.PhysicalPathStartRetry
                try {
                    EventSink.listener?.invoke(retryEvent, owner.probeId)
                } catch (_: Throwable) {
                }
                continue
            }

            // Persistence errors are ignored, but CancellationException is rethrown so coroutine
            // cancellation still propagates.
            try {
                val sel = timer.value as Selection
                owner.selectionStore.persistSelection(sel, request, SettleAction(owner, interval, checker, 3))
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }

            break
        }

        owner.settle(interval, checker, backoff, maxWait)

        if (!engStarted) {
            return false
        }

        if (!checker.canVerify()) {
            return false
        }

        val proofOk = checker.verifyProof(deadline)
        // A passed proof that returns at or after the deadline counts as failed. For example, with
        // deadline 1000, a proof returning true at clock 1000 gives finished false and reports
        // ProofFailed.
        val finished = proofOk && (owner.clock.invoke() < deadline)
        val selectable = finished && checker.isSelectable()

        val proofDone = if (selectable) AttemptEvent.ProofPassed else AttemptEvent.ProofFailed
        try {
            EventSink.listener?.invoke(proofDone, owner.probeId)
        } catch (_: Throwable) {
        }

        return selectable
    }
}
