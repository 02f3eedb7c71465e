/*
 * Drives one start attempt for a candidate as a resumable state machine. Before each suspending
 * call it saves its live locals in fields, sets label and returns the suspension marker; a later
 * invokeSuspend restores the locals for that label and re-enters the step loop. The path is:
 * acquire, request a start, settle, then wait for an engine state. From there it either commits
 * and runs the proof check, or settles and loops back to acquire while the deadline holds.
 * incomplete is shared with the caller and tells whether a false result left the attempt
 * unfinished, and attemptLogged limits the attempt record to one per shared flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the engine for a candidate, retrying until the deadline passes,
 * and runs the proof check once the engine has started.
 */
class EngineStartSuspend(
    val owner: ConnectionOwner2,
    val deadline: Long,
    val candidate: AutomaticConnectionCandidate,
    val incomplete: BooleanRef,
    val attemptLogged: BooleanRef,
    val attemptInfo: ByteScannerImplementation.AttemptInfo,
    val probe: ProbeCheck,
    val settleTimeout: Long,
    val settleInterval: Long,
    val settleLimit: Long,
    val configHolder: ConfigHolder3,
    val skipGuard: Boolean,
    val excludedKeys: Set<Any?>,
    continuation: Continuation<*>
) : SuspendLambda(2, continuation), SuspendFunction2 {

    /**
     * Snapshot of the probe state taken just before the start request and handed to the
     * start-state waits; only resumes at labels 2 and 3 read it back, and later suspensions clear
     * it to null.
     */
    var startState: Listener2? = null
    /**
     * Resolved engine state kept across the re-acquire at label 5, so that STEP_CHECK still sees
     * it after that resume; every other suspension clears it.
     */
    var engineState: Listener2? = null
    /**
     * Deadline plus owner.graceTime(), clamped at Long.MAX_VALUE; it is the start request's limit
     * and is also given to canRetry.
     */
    var graceDeadline: Long = 0L
    /**
     * Whether the probe accepted the start request; it decides between waiting for the engine and
     * re-acquiring the candidate.
     */
    var accepted: Boolean = false
    /**
     * True only when the resolved state is StartedState; the proof check runs only in that case.
     */
    var started: Boolean = false
    /**
     * 1 when the engine failed with PHYSICAL_PATH_CHANGED, otherwise 0; a value of 1 adds the 250
     * ms delay and the path-ready wait before the retry.
     */
    var pathChanged: Int = 0
    /**
     * Resume point naming the pending suspension; 0 before the first run.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance with the same captured values and the given continuation; the first
     * argument is not stored.
     */
    override fun create(obj: Any?, o: Continuation<*>): Continuation<*> {
        return EngineStartSuspend(
            owner, deadline, candidate, incomplete, attemptLogged, attemptInfo, probe,
            settleTimeout, settleInterval, settleLimit, configHolder, skipGuard, excludedKeys, o
        )
    }

    /**
     * Casts both arguments, builds a new instance and runs it from label 0 with Unit.
     */
    override fun invoke(coroutineScope: Any?, coroutineScope2: Any?): Any? {
        return (create(coroutineScope as CoroutineScope, coroutineScope2 as Continuation<*>) as EngineStartSuspend)
            .invokeSuspend(Unit)
    }

    /**
     * First restores the locals saved for the pending label and maps that label to the step to
     * continue at, then runs the step loop until it reaches a result or a suspension.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        // Marker returned by a suspending callee that has not finished; it is passed straight up
        // so that this instance is resumed later.
        val g: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var outcome: Any? = null
        var startState: Listener2? = null
        var state: Listener2? = null
        var graceDeadline = 0L
        var accepted = false
        var started = false
        var pathChanged = 0
        var step: Int

        when (label) {
            0 -> {
                Coroutines.checkResult(obj)
                step = 0
            }
            1 -> {
                Coroutines.checkResult(obj)
                // outcome carries the resumed call's result into the step that reads it.
                outcome = obj
                step = 1
            }
            2 -> {
                graceDeadline = this.graceDeadline
                startState = this.startState
                Coroutines.checkResult(obj)
                outcome = obj
                step = 2
            }
            3 -> {
                accepted = this.accepted
                graceDeadline = this.graceDeadline
                startState = this.startState
                Coroutines.checkResult(obj)
                step = 3
            }
            4 -> {
                accepted = this.accepted
                graceDeadline = this.graceDeadline
                Coroutines.checkResult(obj)
                outcome = obj
                step = 4
            }
            5 -> {
                started = this.started
                accepted = this.accepted
                graceDeadline = this.graceDeadline
                state = this.engineState
                Coroutines.checkResult(obj)
                outcome = obj
                step = 5
            }
            // These three resumes have no result to read and continue at the step equal to their
            // label: 6 runs prepareRetry, 8 waits for the path and 9 emits the retry event.
            6, 8, 9 -> {
                pathChanged = this.pathChanged
                started = this.started
                accepted = this.accepted
                graceDeadline = this.graceDeadline
                Coroutines.checkResult(obj)
                step = label
            }
            7 -> {
                pathChanged = this.pathChanged
                started = this.started
                accepted = this.accepted
                graceDeadline = this.graceDeadline
                Coroutines.checkResult(obj)
                outcome = obj
                step = 7
            }
            // Settling before a retry has finished, so the loop restarts at step 0, which checks
            // the deadline again.
            10 -> {
                Coroutines.checkResult(obj)
                step = 0
            }
            11 -> {
                pathChanged = this.pathChanged
                started = this.started
                accepted = this.accepted
                graceDeadline = this.graceDeadline
                // The commit's returned value is never read; only a cancellation escapes from
                // here.
                try {
                    Coroutines.checkResult(obj)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // a failed commit still settles and goes on
                }
                step = STEP_COMMITTED
            }
            12 -> {
                pathChanged = this.pathChanged
                started = this.started
                accepted = this.accepted
                graceDeadline = this.graceDeadline
                Coroutines.checkResult(obj)
                step = STEP_PROOF
            }
            13 -> {
                Coroutines.checkResult(obj)
                outcome = obj
                step = STEP_RESULT
            }
            else -> {
                // Any other label means resume was called without a started run.
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                0 -> {
                    // The deadline is checked only here, so the retry loop ends once owner.now()
                    // reaches it, returning false and leaving incomplete unchanged.
                    if (owner.now() < deadline) {
                        val controller = owner.controller
                        this.startState = null
                        this.engineState = null
                        label = 1
                        outcome = controller.acquire(candidate, this)
                        if (outcome == g) return g
                        step = 1
                    } else {
                        return false
                    }
                }
                1 -> {
                    // A failed acquire ends the attempt with false and sets incomplete to true.
                    if (!(outcome as Boolean)) {
                        incomplete.value = true
                        return false
                    }
                    // The attempt is recorded at most once per shared attemptLogged flag, even
                    // when the loop acquires again.
                    if (!attemptLogged.value) {
                        val list = Lists.of(attemptInfo)
                        EventSink.record(owner.attemptNumber, "attempt", list)
                        attemptLogged.value = true
                    }
                    // Snapshot taken before the request and passed to the later start-state wait.
                    startState = (probe.state.flow as StateCell).value as Listener2?
                    val sA = owner.graceTime()
                    // Example: deadline 1000 with grace 500 gives 1500. If the sum overflows a
                    // Long, the grace deadline is clamped to Long.MAX_VALUE instead of wrapping to
                    // a negative value.
                    try {
                        graceDeadline = Math.addExact(deadline, sA)
                    } catch (e2: ArithmeticException) {
                        graceDeadline = Long.MAX_VALUE
                    }
                    this.startState = startState
                    this.graceDeadline = graceDeadline
                    label = 2
                    outcome = probe.requestStart(candidate, graceDeadline, this)
                    if (outcome == g) return g
                    step = 2
                }
                2 -> {
                    accepted = outcome as Boolean
                    // Listener errors are swallowed, so a reporting failure cannot change the
                    // attempt's path.
                    val event = if (accepted) AttemptEvent.StartAccepted else AttemptEvent.StartRefused
                    val number = owner.attemptNumber
                    try {
                        EventSink.listener?.invoke(event, number)
                    } catch (e: Throwable) {
                    }
                    this.startState = startState
                    this.graceDeadline = graceDeadline
                    this.accepted = accepted
                    label = 3
                    // The probe settles whether or not the start was accepted, and only then is
                    // its state read.
                    if (owner.awaitSettled(settleTimeout, probe, settleInterval, settleLimit, this) == g) return g
                    step = 3
                }
                3 -> {
                    if (accepted) {
                        this.startState = null
                        this.graceDeadline = graceDeadline
                        this.accepted = accepted
                        label = 4
                        val source = probe.state
                        // An engine that has already started gives its result directly, with no
                        // wait.
                        if ((source.flow as StateCell).value == StartedState) {
                            outcome = StartedState
                        } else {
                            val flow = source.flow as StateCell
                            // settled starts true when the probe is idle or stopped, and the same
                            // flag is shared with whichever wait helper runs.
                            val settled = AtomicBoolean(flow.value == IdleState || flow.value == StoppedState)
                            // With a watcher and an unsettled probe, the wait runs in its own
                            // scope bounded by deadline and graceDeadline; otherwise it waits for
                            // the first state that StartStateMatch accepts.
                            if (owner.watcher != null && !settled.get()) {
                                outcome = Scopes.runScoped(
                                    WatchedStartWait(settled, owner, deadline, graceDeadline, source, startState, null),
                                    this
                                )
                            } else {
                                outcome = Flows.awaitFirst(source, StartStateMatch(settled, startState), this)
                            }
                        }
                        if (outcome == g) return g
                        step = 4
                    } else {
                        // A refused start has no engine state, so STEP_CHECK later depends only on
                        // canRetry.
                        state = null
                        step = STEP_EVALUATE
                    }
                }
                4 -> {
                    state = outcome as Listener2?
                    step = STEP_EVALUATE
                }
                5 -> {
                    if (!(outcome as Boolean)) {
                        incomplete.value = true
                        return false
                    }
                    step = STEP_CHECK
                }
                6 -> {
                    this.startState = null
                    this.engineState = null
                    this.graceDeadline = graceDeadline
                    this.accepted = accepted
                    this.started = started
                    this.pathChanged = pathChanged
                    label = 7
                    // When prepareRetry returns false the attempt ends with false, and incomplete
                    // stays true from STEP_CHECK.
                    outcome = probe.prepareRetry(this)
                    if (outcome == g) return g
                    step = 7
                }
                7 -> {
                    if (!(outcome as Boolean)) return false
                    // A physical path change adds a 250 ms wait and then a wait for the path to be
                    // ready before retrying.
                    if (pathChanged != 0) {
                        this.startState = null
                        this.engineState = null
                        this.graceDeadline = graceDeadline
                        this.accepted = accepted
                        this.started = started
                        this.pathChanged = pathChanged
                        label = 8
                        if (Coroutines.delay(250L, this) == g) return g
                        step = 8
                    } else {
                        step = STEP_SETTLE_RETRY
                    }
                }
                8 -> {
                    val pathState = owner.pathState
                    val match = ReadyCheck(2, null, 2)
                    this.startState = null
                    this.engineState = null
                    this.graceDeadline = graceDeadline
                    this.accepted = accepted
                    this.started = started
                    this.pathChanged = pathChanged
                    label = 9
                    if (Flows.awaitFirst(pathState, match, this) == g) return g
                    step = 9
                }
                9 -> {
                    val event = AttemptEvent.PhysicalPathStartRetry
                    val number = owner.attemptNumber
                    try {
                        EventSink.listener?.invoke(event, number)
                    } catch (e: Throwable) {
                    }
                    step = STEP_SETTLE_RETRY
                }
                // Every retry path ends here: the probe settles, then the loop restarts at step 0.
                STEP_SETTLE_RETRY -> {
                    this.startState = null
                    this.engineState = null
                    this.graceDeadline = graceDeadline
                    this.accepted = accepted
                    this.started = started
                    this.pathChanged = pathChanged
                    label = 10
                    if (owner.awaitSettled(settleTimeout, probe, settleInterval, settleLimit, this) == g) return g
                    step = 0
                }
                STEP_EVALUATE -> {
                    // started is true only for StartedState; a null or failed state leaves it
                    // false.
                    started = state == StartedState
                    if (!accepted) {
                        // A refused start re-acquires the candidate unless a stop was requested; a
                        // stop ends the attempt as incomplete.
                        if (!probe.policy.stopRequested) {
                            val controller = owner.controller
                            this.startState = null
                            this.engineState = state
                            this.graceDeadline = graceDeadline
                            this.accepted = accepted
                            this.started = started
                            label = 5
                            outcome = controller.acquire(candidate, this)
                            if (outcome == g) return g
                            step = 5
                        } else {
                            incomplete.value = true
                            return false
                        }
                    } else {
                        val event = if (started) AttemptEvent.EngineStarted else AttemptEvent.EngineRefused
                        val number = owner.attemptNumber
                        try {
                            EventSink.listener?.invoke(event, number)
                        } catch (e: Throwable) {
                        }
                        step = STEP_CHECK
                    }
                }
                STEP_CHECK -> {
                    val error = state as? TunnelStatus.Failed
                    // Example: a Failed state with PHYSICAL_PATH_CHANGED gives pathChanged 1,
                    // which always takes the retry branch below; any other state gives 0.
                    pathChanged = if (error?.reason == ErrorReason.PHYSICAL_PATH_CHANGED) 1 else 0
                    // The attempt finishes when there is a resolved state or no retry fits within
                    // deadline and graceDeadline. Otherwise it is marked incomplete, settles and
                    // retries. Example: a refused start has state null, so when canRetry is true
                    // it retries.
                    if (pathChanged == 0 && (state != null || !owner.canRetry(deadline, graceDeadline))) {
                        incomplete.value = false
                        // A refused start that cannot retry ends with false while incomplete is
                        // false.
                        if (!accepted) return false
                        try {
                            val controller = owner.controller
                            val config = configHolder.value as ConnectionConfig
                            val action = SettleAction(owner, settleTimeout, probe, 3)
                            this.startState = null
                            this.engineState = null
                            this.graceDeadline = graceDeadline
                            this.accepted = accepted
                            this.started = started
                            this.pathChanged = pathChanged
                            label = 11
                            val committed = controller.commit(config, candidate, action, this)
                            // If the commit suspends, its outcome is checked on the resume at
                            // label 11 with the same exception handling.
                            if (committed == g) return g
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // a failed commit still settles and goes on
                        }
                        step = STEP_COMMITTED
                    } else {
                        incomplete.value = true
                        this.startState = null
                        this.engineState = null
                        this.graceDeadline = graceDeadline
                        this.accepted = accepted
                        this.started = started
                        this.pathChanged = pathChanged
                        label = 6
                        if (owner.awaitSettled(settleTimeout, probe, settleInterval, settleLimit, this) == g) return g
                        step = 6
                    }
                }
                // The probe settles again after the commit, before the proof runs.
                STEP_COMMITTED -> {
                    this.startState = null
                    this.engineState = null
                    this.graceDeadline = graceDeadline
                    this.accepted = accepted
                    this.started = started
                    this.pathChanged = pathChanged
                    label = 12
                    if (owner.awaitSettled(settleTimeout, probe, settleInterval, settleLimit, this) == g) return g
                    step = STEP_PROOF
                }
                STEP_PROOF -> {
                    // The proof runs only for a started engine whose probe is still active.
                    if (!started || !probe.isActive()) return false
                    // a guard is only used while some candidate key is not excluded
                    val needsGuard = owner.attemptNumber < 6 &&
                        ((configHolder.value as ConnectionConfig).candidates as Iterable<*>).any {
                            // Example: with candidate keys A and B and only A excluded, B makes
                            // any() true, provided the attempt number is below 6.
                            !excludedKeys.contains((it as AutomaticConnectionCandidate).target.key)
                        }
                    // skipGuard suppresses the guard, and a provider that returns null also leaves
                    // the proof unguarded.
                    val guard = if (!skipGuard && needsGuard) owner.guardProvider.invoke() as ProofGuard? else null
                    val proof = ProofRunner(owner, probe, deadline, null)
                    this.startState = null
                    this.engineState = null
                    this.graceDeadline = graceDeadline
                    this.accepted = accepted
                    this.started = started
                    this.pathChanged = pathChanged
                    label = 13
                    // Without a guard the proof runs directly; with one, the proof runs inside a
                    // child scope together with the guard.
                    outcome = if (guard == null) {
                        proof.invoke(this)
                    } else {
                        Scopes.runScoped(GuardedBlock(proof, guard, null, 4), this)
                    }
                    if (outcome == g) return g
                    step = STEP_RESULT
                }
                STEP_RESULT -> {
                    // The proof result becomes the attempt's final value after its event is
                    // emitted.
                    val b = outcome as Boolean
                    val event = if (b) AttemptEvent.ProofPassed else AttemptEvent.ProofFailed
                    val number = owner.attemptNumber
                    try {
                        EventSink.listener?.invoke(event, number)
                    } catch (e: Throwable) {
                    }
                    return b
                }
            }
        }
    }

    /**
     * Step values start at 20 so that they stay distinct from the labels 0 to 9, which are also
     * used as steps.
     */
    private companion object {
        // an accepted or refused start has been resolved to an engine state
        const val STEP_EVALUATE = 20
        // decides between finishing and another attempt
        const val STEP_CHECK = 21
        // settles before the next attempt
        const val STEP_SETTLE_RETRY = 22
        // settles after the commit
        const val STEP_COMMITTED = 23
        /**
         * Runs the proof, guarded or not, for a started engine.
         */
        const val STEP_PROOF = 24
        /**
         * Reports the proof's result and returns it.
         */
        const val STEP_RESULT = 25
    }
}
