/*
 * Drives a recovery sequence for one probe as a suspendable state machine. It first requires a
 * wait_for_recovery status, then waits with timed attempts and refreshes. If recovery succeeded it
 * checks that traffic is protected and reports the result. Otherwise it fires a grace-failed
 * event, restarts the session, refreshes, optionally falls back, then fetches a plan, reorders its
 * entries and applies it. Nested labelled run blocks mark the resume points, and deadline,
 * attempts and recovered are copied to the saved fields before each suspension and reloaded on
 * resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every input any step needs, so create can rebuild an equivalent instance. Only the saved
 * fields and label change while it runs.
 */
class RecoveryProbeContinuation(
    @JvmField val client: ClientState,
    @JvmField val id: Long,
    @JvmField val token: Long,
    @JvmField val connection: Connection?,
    @JvmField val timeoutMs: Long,
    @JvmField val allowGame: Boolean,
    @JvmField val session: Session,
    @JvmField val plan: Plan?,
    @JvmField val startedAt: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2 {
    /**
     * Copies of the locals deadline, recovered and attempts, written before each suspension and
     * read back by the matching resume branch. recovered is kept as 0 or 1.
     */
    @JvmField var savedDeadline: Long = 0L
    @JvmField var savedRecovered: Int = 0
    @JvmField var savedAttempts: Int = 0
    /**
     * Resume point from 0 to 9, each value tied to one suspending call below. Any other value
     * fails the check.
     */
    @JvmField var label: Int = 0

    /**
     * Ignores value and copies every constructor field into a fresh instance with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return RecoveryProbeContinuation(client, id, token, connection, timeoutMs, allowGame, session, plan, startedAt, completion)
    }

    /**
     * Starts a fresh copy bound to p2 with Unit. p1 must be a CoroutineScope for the cast to pass.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as RecoveryProbeContinuation).invokeSuspend(Unit)
    }

    /**
     * The locals are reset on each entry, so resume branches reload them from the saved fields.
     * Label 3 reloads nothing, because the traffic check it leads to reads none of them, and label
     * 2 takes recovered from value instead.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        var networkType: String? = null
        var recovered = 0
        var deadline = 0L
        var planResult: Any? = null
        var attempts = 0
        // Each labelled block ends at a resume point; resuming skips the blocks already completed.
        run fetchPlan@{
            run fallback@{
                run refreshed@{
                    var restartResult: Any? = null
                    run restarted@{
                        run graceFailed@{
                            run recoveredRefresh@{
                                run waitFinished@{
                                    run waitResumed@{
                                        // Labels 1 to 8 restore state and exit the block that ends
                                        // at their suspension point, so execution goes on with the
                                        // step after that call. Label 9 means applyPlan finished.
                                        when (state) {
                                            0 -> {
                                                Coroutines.throwOnFailure(value)
                                                val client = this.client
                                                val currentTime = this.client.now()
                                                // A clock reading below 1 is raised to 1 before it
                                                // goes into the request.
                                                val timeSlice = if (currentTime < 1L) 1L else currentTime
                                                // Only a wait_for_recovery status lets the probe go
                                                // on. Any other status fails the check and returns
                                                // null.
                                                if (client.request(StatusRequest("recover", id, timeSlice, token, null, null, false, 112)).status
                                                        == "wait_for_recovery") {
                                                    // The server name is passed only when both the
                                                    // connection and its server are non-null.
                                                    this.client.setState(id, ProbeState.Recovering, connection?.server?.name)
                                                    // The wait budget is 500 ms with allowGame and 5000
                                                    // ms without, counted from the current uptime.
                                                    val waitMillis = if (allowGame) 500L else 5000L
                                                    var latest = Long.MIN_VALUE
                                                    // If uptime plus the budget overflows, latest stays
                                                    // Long.MIN_VALUE. The deadline then has already
                                                    // passed, and the loop below ends without running an
                                                    // attempt.
                                                    try {
                                                        latest = Math.addExact(this.client.uptimeMillis(), waitMillis)
                                                    } catch (e: ArithmeticException) {
                                                    }
                                                    // timeoutMs caps the deadline. Example: uptime
                                                    // 10000, budget 5000 and timeoutMs 12000 give a
                                                    // deadline of 12000.
                                                    deadline = Math.min(timeoutMs, latest)
                                                    attempts = 0
                                                    recovered = 0
                                                } else {
                                                    Checks.fail("Check failed.")
                                                    return null
                                                }
                                            }
                                            1 -> {
                                                attempts = savedAttempts
                                                recovered = savedRecovered
                                                deadline = savedDeadline
                                                Coroutines.throwOnFailure(value)
                                                return@waitResumed
                                            }
                                            2 -> {
                                                attempts = savedAttempts
                                                deadline = savedDeadline
                                                Coroutines.throwOnFailure(value)
                                                // Label 2 resumes from runWithTimeout, and only a
                                                // true outcome counts as recovered.
                                                recovered = if (value == true) 1 else 0
                                            }
                                            3 -> {
                                                Coroutines.throwOnFailure(value)
                                                return@recoveredRefresh
                                            }
                                            4 -> {
                                                attempts = savedAttempts
                                                recovered = savedRecovered
                                                deadline = savedDeadline
                                                Coroutines.throwOnFailure(value)
                                                return@graceFailed
                                            }
                                            5 -> {
                                                attempts = savedAttempts
                                                recovered = savedRecovered
                                                deadline = savedDeadline
                                                Coroutines.throwOnFailure(value)
                                                restartResult = value
                                                return@restarted
                                            }
                                            6 -> {
                                                attempts = savedAttempts
                                                recovered = savedRecovered
                                                deadline = savedDeadline
                                                Coroutines.throwOnFailure(value)
                                                return@refreshed
                                            }
                                            7 -> {
                                                attempts = savedAttempts
                                                recovered = savedRecovered
                                                deadline = savedDeadline
                                                Coroutines.throwOnFailure(value)
                                                return@fallback
                                            }
                                            8 -> {
                                                attempts = savedAttempts
                                                recovered = savedRecovered
                                                deadline = savedDeadline
                                                Coroutines.throwOnFailure(value)
                                                planResult = value
                                                return@fetchPlan
                                            }
                                            9 -> {
                                                Coroutines.throwOnFailure(value)
                                                return unit
                                            }
                                            else -> {
                                                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                        }
                                        // Waiting stops once recovered, or after one attempt with
                                        // allowGame and two without.
                                        if (recovered != 0 || attempts >= (if (allowGame) 1 else 2)) {
                                            return@waitFinished
                                        }
                                        // Between attempts a 500 ms pause happens only while more
                                        // than 500 ms remain before the deadline. Otherwise
                                        // waiting ends.
                                        if (attempts > 0) {
                                            if (deadline - client.uptimeMillis() <= 500L) {
                                                return@waitFinished
                                            }
                                            savedDeadline = deadline
                                            savedRecovered = recovered
                                            savedAttempts = attempts
                                            this.label = 1
                                            if (Coroutines.delay(500L, this) === suspended) return suspended
                                        }
                                    }
                                    // Each pass counts an attempt and runs a RecoveryWaiter
                                    // limited to the remaining time. Example: without allowGame, a
                                    // first false outcome with 3000 ms left leads to a 500 ms
                                    // pause and one more try. A deadline already passed ends the
                                    // loop with recovered unchanged.
                                    while (true) {
                                        val remaining = deadline - client.uptimeMillis()
                                        if (remaining <= 0L) {
                                            break
                                        }
                                        // Incremented before saving, so a resume at label 2 sees a
                                        // count that includes this attempt.
                                        attempts++
                                        val waiter = RecoveryWaiter(client, session, deadline, null)
                                        savedDeadline = deadline
                                        savedRecovered = recovered
                                        savedAttempts = attempts
                                        this.label = 2
                                        val outcome = Timeouts.runWithTimeout(remaining, waiter, this)
                                        if (outcome === suspended) return suspended
                                        recovered = if (outcome == true) 1 else 0
                                        if (recovered != 0 || attempts >= (if (allowGame) 1 else 2)) {
                                            break
                                        }
                                        if (attempts > 0) {
                                            if (deadline - client.uptimeMillis() <= 500L) {
                                                break
                                            }
                                            savedDeadline = deadline
                                            savedRecovered = recovered
                                            savedAttempts = attempts
                                            this.label = 1
                                            if (Coroutines.delay(500L, this) === suspended) return suspended
                                        }
                                    }
                                }
                                // Both outcomes call refresh with the same arguments. Only the
                                // label differs: 3 leads to the traffic check, 4 to the
                                // grace-failed path.
                                if (recovered == 0) {
                                    savedDeadline = deadline
                                    savedRecovered = recovered
                                    savedAttempts = attempts
                                    this.label = 4
                                    if (client.refresh(id, session, token, timeoutMs, this) === suspended) return suspended
                                    return@graceFailed
                                }
                                savedDeadline = deadline
                                savedRecovered = recovered
                                savedAttempts = attempts
                                this.label = 3
                                if (client.refresh(id, session, token, timeoutMs, this) === suspended) return suspended
                            }
                            // Reached only after a successful wait and refresh. The status must
                            // come back protected, or the check fails.
                            val currentTime = client.now()
                            val timeSlice = if (currentTime < 1L) 1L else currentTime
                            if (client.request(StatusRequest("traffic_restored", id, timeSlice, null, null, null, false, 120)).status
                                    == "protected") {
                                client.setState(id, ProbeState.Protected, connection?.server?.name)
                                // A report goes out only when a plan was supplied. elapsed is the
                                // time source reading minus startedAt.
                                val plan = this.plan
                                if (plan != null) {
                                    val backend = client.backend
                                    networkType = connection?.network?.type
                                    val generation = client.generation
                                    val elapsed = (client.timeSource.invoke() as Number).toLong() - startedAt
                                    backend.report(plan, RecoveryReport("recovered", networkType, generation, elapsed, null))
                                }
                                return unit
                            }
                            Checks.fail("Check failed.")
                            return null
                        }
                        // Reached when recovery did not succeed. The event goes to the listener if
                        // one is set, and anything the listener throws is swallowed so the restart
                        // still runs.
                        val event = ProbeEvent.RecoveryGraceFailed
                        val generation = client.generation
                        try {
                            val listener = EventSink.listener
                            listener?.invoke(event, generation)
                        } catch (e: Throwable) {
                        }
                        savedDeadline = deadline
                        savedRecovered = recovered
                        savedAttempts = attempts
                        this.label = 5
                        restartResult = session.restart(this)
                        if (restartResult === suspended) return suspended
                    }
                    // A false restart result fails the check and returns null.
                    if (!(restartResult as Boolean)) {
                        Checks.fail("Check failed.")
                        return null
                    }
                    savedDeadline = deadline
                    savedRecovered = recovered
                    savedAttempts = attempts
                    this.label = 6
                    if (client.refresh(id, session, token, timeoutMs, this) === suspended) return suspended
                }
                // The fallback runs only with allowGame. Otherwise the plan fetch follows the
                // refresh directly.
                if (allowGame) {
                    savedDeadline = deadline
                    savedRecovered = recovered
                    savedAttempts = attempts
                    this.label = 7
                    if (client.fallback(id, session, plan, connection, this) === suspended) return suspended
                }
            }
            val backend = client.backend
            val config = session.config
            // The fetch deadline is token plus the lease, and it stays Long.MAX_VALUE if that sum
            // overflows.
            val lease = client.leaseMillis()
            var fetchDeadline = Long.MAX_VALUE
            try {
                fetchDeadline = Math.addExact(token, lease)
            } catch (e: ArithmeticException) {
            }
            // Null when there is no connection or server.
            val serverId = connection?.server?.id
            savedDeadline = deadline
            savedRecovered = recovered
            savedAttempts = attempts
            this.label = 8
            planResult = backend.fetchPlan(config, fetchDeadline, null, plan, serverId, this)
            if (planResult === suspended) return suspended
        }
        // The plan comes either from the fetch above or, when resuming at label 8, from value.
        val fetched = planResult as Plan
        val entries = fetched.entries as Iterable<*>
        // copy receives the reordered entries, with its other arguments null or a fixed int. The
        // result is stored as lastPlan before it is applied.
        val updated = Plan.copy(fetched, null, ListOps.reorder(entries, EntryOrder(1, connection)), null, null, null, 8183)
        client.lastPlan = updated
        savedDeadline = deadline
        savedRecovered = recovered
        savedAttempts = attempts
        this.label = 9
        // Applying the plan is the last step. If it suspends, resumption at label 9 just returns
        // Unit.
        if (client.applyPlan(id, session, updated, token, timeoutMs, startedAt, true, this) !== suspended) {
            return unit
        }
        return suspended
    }
}
