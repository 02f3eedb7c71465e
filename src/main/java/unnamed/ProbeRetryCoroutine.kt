/*
 * Runs three unrelated suspend bodies from one state-machine class, chosen by kind. Kind 0 runs a
 * callback step through a Transactor and may follow it with a gate action. Kind 1 drives an hs
 * value from 1.0f toward 0.0f and then calls a finish callback. Kind 2 saves a RoutingPolicy
 * through a FilterViewModel's settings and folds the answer into its DialogState flow. Each
 * constructor spreads its arguments over the shared fields holder, argument, payload and source,
 * so each field's type depends on kind. invoke always builds a fresh copy through create before
 * invokeSuspend runs, and label records where to resume after a suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Implements Function2 so the first argument becomes the copy's starting value through create and
 * the second becomes its completion.
 */
class ProbeRetryCoroutine : CreatingSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point, 0 before the first step; each branch sets the next label before calling out,
     * and any label a kind does not expect ends in an error.
     */
    var label: Int = 0
    /**
     * Set only by the constructors, to 0, 1 or 2; create, invoke and invokeSuspend branch on it
     * and treat any value other than 0 and 1 as 2.
     */
    val kind: Int
    /**
     * Kind 0: when true, the step result is returned without calling receiver.d. Kind 1: when
     * false, the body does nothing. Kind 2: copied into the failure state.
     */
    val flag: Boolean
    val payload: Any?
    val source: Any?
    var holder: Any? = null
    /**
     * Kind 0 receives the Transactor here from create and later parks the step result here across
     * the label 4 suspension; kind 1 holds the TweenAnimationSpec; kind 2 receives create's value
     * and clears it before saving.
     */
    var argument: Any? = null

    /**
     * argument carries the spec here rather than a value from create, which is why create ignores
     * its value for kind 1.
     */
    constructor(flag: Boolean, animatable: hs, spec: TweenAnimationSpec, onFinished: Function0<Any?>, visible: SnapshotMutableState, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        kind = 1
        this.flag = flag
        holder = animatable
        argument = spec
        payload = onFinished
        source = visible
    }

    constructor(viewModel: FilterViewModel, requested: RoutingPolicy, target: SyncUpdate, flag: Boolean, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        kind = 2
        holder = viewModel
        payload = requested
        source = target
        this.flag = flag
    }

    /**
     * holder and argument start null; create fills argument with the Transactor passed to invoke.
     */
    constructor(completion: Continuation<*>?, callback: Function1<Any?, Any?>, gate: ss4, flag: Boolean) :
        super(2, completion as Continuation<Any?>?) {
        kind = 0
        this.flag = flag
        payload = gate
        source = callback
    }

    /**
     * Copies the constructor arguments into a new instance with the given completion. Kinds 0 and
     * 2 also store value in argument; kind 1 drops value because its argument slot already holds
     * the spec.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val copy = ProbeRetryCoroutine(completion, source as Function1<Any?, Any?>, payload as ss4, flag)
                copy.argument = value
                return copy
            }
            1 -> {
                return ProbeRetryCoroutine(flag, holder as hs, argument as TweenAnimationSpec, payload as Function0<Any?>, source as SnapshotMutableState, completion)
            }
            else -> {
                val copy = ProbeRetryCoroutine(holder as FilterViewModel, payload as RoutingPolicy, source as SyncUpdate, flag, completion)
                copy.argument = value
                return copy
            }
        }
    }

    /**
     * Casts the scope to Transactor for kind 0 and to CoroutineScope otherwise, then starts the
     * fresh copy with Unit as its first result, so invoke never advances this instance's own
     * label.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> (create(scope as Transactor, completion as Continuation<*>) as ProbeRetryCoroutine).invokeSuspend(unit)
            1 -> (create(scope as kotlinx.coroutines.CoroutineScope, completion as Continuation<*>) as ProbeRetryCoroutine).invokeSuspend(unit)
            else -> (create(scope as kotlinx.coroutines.CoroutineScope, completion as Continuation<*>) as ProbeRetryCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val callback = source as Function1<Any?, Any?>
                val gate = payload as ss4
                // At label 0 the callback is applied to receiver.c() and its value is returned as
                // is; label is left unchanged on this path.
                if (label == 0) {
                    ResultFontHelpers.d0(result)
                    val receiver = argument as Transactor
                    return callback.invoke((receiver as RawConnectionAccessor).c())
                }
                val outcome: Any?
                val check: Any?
                if (label == 4) {
                    outcome = argument
                    ResultFontHelpers.d0(result)
                    check = result
                } else {
                    val receiver: Transactor
                    val stepResult: Any?
                    if (label == 3) {
                        receiver = argument as Transactor
                        ResultFontHelpers.d0(result)
                        stepResult = result
                    } else {
                        if (label != 1 && label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        val pending = holder as SQLiteTransactionType
                        receiver = argument as Transactor
                        ResultFontHelpers.d0(result)
                        // At label 1 a false result first runs gate.f().a; label 2 marks that
                        // wait, so a resume skips straight to the step below.
                        if (label == 1 && !(result as Boolean)) {
                            val state = gate.f()
                            argument = receiver
                            holder = pending
                            label = 2
                            if (state.a(this) === suspended) {
                                return suspended
                            }
                        }
                        // The step runs with label 3 and holder cleared; argument keeps the
                        // receiver so the label 3 resume can still call d on it.
                        val step = InTransactionBlock(null, callback, 1)
                        argument = receiver
                        holder = null
                        label = 3
                        stepResult = receiver.a(pending, step, this)
                        if (stepResult === suspended) {
                            return suspended
                        }
                    }
                    // With flag set, the step result is final and d is never called.
                    if (flag) {
                        return stepResult
                    }
                    // Parked before suspending so the label 4 resume can still return it.
                    argument = stepResult
                    label = 4
                    check = receiver.d(this)
                    if (check === suspended) {
                        return suspended
                    }
                    outcome = stepResult
                }
                // A false from d triggers state.b.g(state.e, state.f) on a fresh gate.f() state;
                // the step result is returned either way.
                if (!(check as Boolean)) {
                    val state = gate.f()
                    state.b.g(state.e, state.f)
                }
                return outcome
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultFontHelpers.d0(result)
                        // Nothing runs when flag is false or source already holds true. Example:
                        // flag true and source false goes on to both calls below.
                        if (!flag || ((source as SnapshotMutableState).value as Boolean)) {
                            return unit
                        }
                        val animatable = holder as hs
                        // Label 1 is set before calling e, so a resume lands on the shared code
                        // after the when.
                        label = 1
                        if (animatable.e(this, 1.0f) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after e; falls through to the second call.
                    1 -> ResultFontHelpers.d0(result)
                    // Resumed after hs.c: only the finish callback remains.
                    2 -> {
                        ResultFontHelpers.d0(result)
                        (payload as Function0<Any?>).invoke()
                        return unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val animatable = holder as hs
                // The spec handed to hs.c is built from the TweenAnimationSpec's b with
                // EasingKt.b.
                val spec = ComposeStatics.W((argument as TweenAnimationSpec).b, EasingKt.b, 2)
                // When hs.c returns without suspending, onFinished runs just below; otherwise the
                // label 2 branch runs it, so it runs once either way.
                label = 2
                if (hs.c(animatable, 0.0f, spec, null, this, 12) === suspended) {
                    return suspended
                }
                (payload as Function0<Any?>).invoke()
                return unit
            }
            else -> {
                val target = source as SyncUpdate
                val requested = payload as RoutingPolicy
                val viewModel = holder as FilterViewModel
                val stateFlow = viewModel.state
                val tracker = viewModel.cache
                // Only labels 0 and 1 exist for this kind.
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    ResultFontHelpers.d0(result)
                }
                val outcome: Any? = try {
                    val response: Any?
                    if (label == 1) {
                        ResultFontHelpers.d0(result)
                        response = result
                    } else {
                        // argument is cleared and label set to 1 before save, so a resume reads
                        // save's answer from result; the request is encoded with json.d and
                        // RoutingPolicy's serializer.
                        val api = viewModel.settings
                        argument = null
                        label = 1
                        val json = JsonDefault.a
                        response = api.save(json.d(RoutingPolicy.serializer(), requested), target, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    response as RoutingPolicy
                } catch (e: Throwable) {
                    // Any throwable from serializing or saving is wrapped in RunCatchingFailure. The success
                    // branch therefore runs only for a returned RoutingPolicy.
                    RunCatchingFailure(e)
                }
                if (outcome !is RunCatchingFailure) {
                    val saved = outcome as RoutingPolicy
                    // A pending StatusEntry in the tracker is passed to handle before the state is
                    // rewritten.
                    if (tracker != null) {
                        val entry = tracker.pendingEntry.get() as StatusEntry?
                        if (entry != null) {
                            tracker.handle(entry)
                        }
                    }
                    val enabledState = tracker?.enabledState
                    // enabled is null when there is no tracker or its flow holds null; the copy
                    // below then keeps previous.active.
                    val enabled: Boolean? = if (enabledState != null) {
                        (enabledState.b as StateFlowImpl).value as Boolean?
                    } else {
                        null
                    }
                    var current: Any?
                    var updated: DialogState
                    // Recomputed from a fresh read of stateFlow.value on each pass; the loop ends
                    // only when stateFlow.j returns true for the value read and the copy built
                    // from it.
                    do {
                        current = stateFlow.value
                        val previous = current as DialogState
                        // saved replaces the whole selection only if the state still holds this
                        // request and target. Otherwise only its revision is merged into the
                        // current selection.
                        val sameRequest = previous.selection == requested && previous.syncUpdate == target
                        updated = DialogState.copy(previous,
                            if (sameRequest) saved else RoutingPolicy.copy(previous.selection, saved.revision, null, null, null, null, 61),
                            null, null, null, null, null, null, false, false, false, false, sameRequest, null, false, null, 0L,
                            false, null, enabled ?: previous.active, false, false, false, false, saved, target, null, null,
                            false, false, false, 0L, null, null, null, 0L, -25496578, 7)
                        // A ready result is copied once more, with the mask -524289 and one true
                        // flag, before the loop tries to publish it.
                        if (updated.isReady()) {
                            updated = DialogState.copy(updated, null, null, null, null, null, null, null, false, false,
                                false, false, false, null, false, null, 0L, false, null, false, true, false, false, false,
                                null, null, null, null, false, false, false, 0L, null, null, null, 0L, -524289, 7)
                        }
                    } while (!stateFlow.j(current, updated))
                    // reconnect is read from the published copy; FilterSyncTask is passed to
                    // CoroutineComposeHelpers.S with the view model's scope and dispatcher only
                    // when a tracker exists.
                    if (updated.reconnect && tracker != null) {
                        CoroutineComposeHelpers.S(ViewModelScopeKt.a(viewModel), viewModel.dispatcher, null, FilterSyncTask(tracker, viewModel, null, 22), 2)
                    }
                }
                // Runs when BoxedResult.b reports a value for outcome; the failed copy carries
                // flag and is retried the same way until stateFlow.j returns true.
                if (BoxedResult.b(outcome) != null) {
                    while (true) {
                        val current = stateFlow.value
                        val failed = DialogState.copy(current as DialogState, null, null, null, null, null, null,
                            null, false, false, false, true, false, null, false, null, 0L, false, null, false, false,
                            flag, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L,
                            -1115137, 7)
                        if (stateFlow.j(current, failed)) {
                            break
                        }
                    }
                }
                return unit
            }
        }
    }
}
