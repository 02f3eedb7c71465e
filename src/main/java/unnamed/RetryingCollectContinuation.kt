/*
 * Runs one of five pointer-input and sequence coroutines, chosen by variant, as a resumable state
 * machine. label marks the suspension point, and the input and scope fields hold the values that
 * must survive it. Variant 0 repeats a block on a pointer scope while its context is active,
 * waiting for a Final-pass event between runs and recovering from cancellations raised while the
 * context stays active. Variant 1 reports press and release of the first pointer down, and variant
 * 2 yields the block's non-null results into a sequence. Variant 3 runs the block after a release
 * check, and the last variant sorts a gesture into an up, exit or canceled outcome stored in a
 * ResultRef.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext as ContextHandle

/**
 * input and block change meaning per variant: input is a context, a pass, a holder or the sequence
 * builder, and block is a function, a tracker or a result ref.
 */
class RetryingCollectContinuation(
    var input: Any?,
    val block: Any?,
    continuation: CoroutineContinuation?,
    val variant: Int,
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    var label = 0
    /**
     * Holds the pointer scope, or in variant 2 the last yielded value, across suspensions; variant
     * 3 clears it before its release wait.
     */
    var scope: Any? = null

    /**
     * Used by variants 1 and 2, which start without input.
     */
    constructor(block: Any?, continuation: CoroutineContinuation?, variant: Int) :
        this(null, block, continuation, variant)

    /**
     * Each copy keeps variant, input and block, and the new value goes into scope; only variant 2
     * puts it into input, because there it is the sequence builder.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (variant) {
            0 -> {
                val created = RetryingCollectContinuation(input as ContextHandle, block as TwoArgFunction, completion, 0)
                created.scope = value
                return created
            }
            1 -> {
                val created = RetryingCollectContinuation(block as PressTracker, completion, 1)
                created.scope = value
                return created
            }
            2 -> {
                val created = RetryingCollectContinuation(block as NoArgFunction, completion, 2)
                created.input = value
                return created
            }
            3 -> {
                val created = RetryingCollectContinuation(input as TargetHolder, block as NoArgFunction, completion, 3)
                created.scope = value
                return created
            }
            else -> {
                val created = RetryingCollectContinuation(input as EventPass, block as ResultRef, completion, 4)
                created.scope = value
                return created
            }
        }
    }

    /**
     * Each branch casts the argument to the type its variant expects and starts a fresh copy from
     * label 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = when (variant) {
        0 -> (create(value as PointerScope, completion as CoroutineContinuation?) as RetryingCollectContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
        1 -> (create(value as PointerScope, completion as CoroutineContinuation?) as RetryingCollectContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
        2 -> (create(value as SequenceBuilder, completion as CoroutineContinuation?) as RetryingCollectContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
        3 -> (create(value as PointerScope, completion as CoroutineContinuation?) as RetryingCollectContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
        else -> (create(value as PointerScope, completion as CoroutineContinuation?) as RetryingCollectContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mainPass = EventPass.Main
        val finalPass = EventPass.Final
        val outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val context = input as ContextHandle
                val current: PointerScope
                var error: CancellationException? = null
                // 0: handle cancellation, 1: run the block, 2: wait for the final pass
                var step: Int
                // Label 1 resumes after the block and label 2 after a Final-pass wait; a
                // cancellation surfacing in either becomes step 0. Label 3 resumes after the
                // recovery wait and runs the block again.
                when (label) {
                    0 -> {
                        Preconditions.throwOnResume(result)
                        current = scope as PointerScope
                        step = 1
                    }
                    1 -> {
                        current = scope as PointerScope
                        step = try {
                            Preconditions.throwOnResume(result)
                            2
                        } catch (e: CancellationException) {
                            error = e
                            0
                        }
                    }
                    2 -> {
                        current = scope as PointerScope
                        step = try {
                            Preconditions.throwOnResume(result)
                            1
                        } catch (e: CancellationException) {
                            error = e
                            0
                        }
                    }
                    3 -> {
                        current = scope as PointerScope
                        Preconditions.throwOnResume(result)
                        step = 1
                    }
                    else -> {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {}
                        1 -> {
                            // The loop ends normally once the context reports inactive, so the
                            // block is not started again.
                            if (!JobState.isActive(context)) {
                                return outcome
                            }
                            step = try {
                                val body = block as TwoArgFunction
                                // scope and label are written before the call, so a suspended
                                // block resumes with the same pointer scope in the label 1 branch.
                                scope = current
                                label = 1
                                if (body.invoke(current, this) === suspended) {
                                    return suspended
                                }
                                2
                            } catch (e: CancellationException) {
                                error = e
                                0
                            }
                            continue
                        }
                        else -> {
                            scope = current
                            var waited: Any? = null
                            var cancelled = false
                            try {
                                label = 2
                                // After each block run, the loop waits for one Final-pass event
                                // before running the block again.
                                waited = PointerWaits.awaitPass(current, finalPass, this)
                            } catch (e: CancellationException) {
                                error = e
                                cancelled = true
                            }
                            if (!cancelled) {
                                if (waited === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            }
                        }
                    }
                    // A cancellation is rethrown only when the context is no longer active.
                    // Otherwise, for example when the block is cancelled while the job keeps
                    // running, the loop waits for one Final-pass event at label 3 and then
                    // retries.
                    if (!JobState.isActive(context)) {
                        throw error!!
                    }
                    scope = current
                    label = 3
                    if (PointerWaits.awaitPass(current, finalPass, this) === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            1 -> {
                val tracker = block as PressTracker
                val down: PointerChange
                val current: PointerScope
                var awaited: Any? = null
                var step: Int
                // Label 2 resumes a Main-pass wait, with the saved down change in input; labels 0
                // and 1 cover the wait for the first down.
                if (label == 2) {
                    down = input as PointerChange
                    current = scope as PointerScope
                    Preconditions.throwOnResume(result)
                    awaited = result
                    step = 1
                } else {
                    val first: Any?
                    if (label == 0) {
                        Preconditions.throwOnResume(result)
                        current = scope as PointerScope
                        scope = current
                        label = 1
                        first = Gestures.awaitDown(current, this, 2)
                        if (first === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        current = scope as PointerScope
                        Preconditions.throwOnResume(result)
                        first = result
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = first as PointerChange
                    // onPress runs once, right after the down arrives and before any further event
                    // is read.
                    tracker.onPress()
                    step = 0
                }
                loop@ while (true) {
                    // After each Main-pass event, the press lasts while some change has the down's
                    // id and is still pressed; otherwise onRelease runs and the coroutine ends. If
                    // the event holds only another pointer's pressed change, the original pointer
                    // counts as released.
                    if (step != 0) {
                        val changes = (awaited as PointerEvent).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            if (change.id == down.id && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        tracker.onRelease()
                        return outcome
                    }
                    scope = current
                    // The down change is parked in input because it is needed after resuming at
                    // label 2.
                    input = down
                    label = 2
                    awaited = current.awaitEvent(mainPass, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            2 -> {
                var held: Any? = null
                val sequence: SequenceBuilder
                var step: Int
                // Label 0 starts a fresh run. Label 1 resumes after a yield with the yielded value
                // in scope; that value is non-null, so the loop calls the block again.
                if (label == 0) {
                    Preconditions.throwOnResume(result)
                    sequence = input as SequenceBuilder
                    step = 0
                } else if (label == 1) {
                    held = scope
                    sequence = input as SequenceBuilder
                    Preconditions.throwOnResume(result)
                    step = 1
                } else {
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var finished: Any? = outcome
                while (true) {
                    if (step != 0) {
                        if (held == null) {
                            break
                        }
                        step = 0
                    } else {
                        // The block is called until it returns null. Each non-null value is
                        // yielded and the run suspends, returning the suspension marker whatever
                        // yieldValue returned.
                        val next = (block as NoArgFunction).invoke()
                        if (next != null) {
                            input = sequence
                            scope = next
                            label = 1
                            sequence.yieldValue(this, next)
                            finished = suspended
                            break
                        }
                        // A null sets step 1 with held null, which breaks the loop and returns
                        // Unit. If the block gives "a" then null, the first run yields "a" and
                        // suspends, and the resumed run ends with Unit.
                        held = null
                        step = 1
                    }
                }
                return finished
            }
            3 -> {
                val released: Any?
                if (label == 2) {
                    Preconditions.throwOnResume(result)
                    released = result
                } else {
                    val current: PointerScope
                    val down: Any?
                    if (label == 0) {
                        Preconditions.throwOnResume(result)
                        current = scope as PointerScope
                        scope = current
                        label = 1
                        // Variant 3 waits for a down on the Main pass, then waits for its release
                        // on the Initial pass.
                        down = Gestures.awaitDownOnPass(current, mainPass, this)
                        if (down === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        current = scope as PointerScope
                        Preconditions.throwOnResume(result)
                        down = result
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val change = down as PointerChange
                    // scope is cleared because nothing after the release wait needs the pointer
                    // scope.
                    scope = null
                    label = 2
                    released = Taps.awaitRelease(current, change, EventPass.Initial, this)
                    if (released === suspended) {
                        return suspended
                    }
                }
                // The block runs only when the release wait yields false and the holder's target
                // is null; otherwise the coroutine just finishes.
                if (!(released as Boolean) && (input as TargetHolder).target() == null) {
                    (block as NoArgFunction).invoke()
                }
                return outcome
            }
            else -> {
                // ref receives the gesture outcome; the return value only signals completion or
                // suspension.
                val ref = block as ResultRef
                val canceled = CanceledOutcome.INSTANCE
                val current: PointerScope
                var finalEvent: Any? = null
                var event: Any? = null
                // 0: wait for an event, 1: inspect it, 2: inspect the final-pass event
                var step: Int
                // Label 1 resumes with an event on the caller's pass and label 2 with a Final-pass
                // event; each is kept for the step that inspects it.
                when (label) {
                    0 -> {
                        Preconditions.throwOnResume(result)
                        current = scope as PointerScope
                        step = 0
                    }
                    1 -> {
                        current = scope as PointerScope
                        Preconditions.throwOnResume(result)
                        event = result
                        step = 1
                    }
                    2 -> {
                        current = scope as PointerScope
                        Preconditions.throwOnResume(result)
                        finalEvent = result
                        step = 2
                    }
                    else -> {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = input as EventPass
                            scope = current
                            label = 1
                            event = current.awaitEvent(pass, this)
                            if (event === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as PointerEvent
                            val changes = pointerEvent.changes
                            val size = changes.size
                            // The gesture goes on only if some change is not up; if every change
                            // is up, the first change becomes an UpOutcome.
                            for (index in 0 until size) {
                                if (!PointerChecks.isUp(changes[index] as PointerChange)) {
                                    // Once a change that is not up is found, an event of type 2
                                    // ends with ExitOutcome before any consumption check.
                                    if (pointerEvent.type == 2) {
                                        ref.value = ExitOutcome.INSTANCE
                                        return outcome
                                    }
                                    val count = changes.size
                                    // Any change, of any pointer, that is consumed or fails
                                    // isOutOfBounds against the owner's view size and touch
                                    // padding cancels the gesture.
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerChange
                                        if (change.isConsumed() ||
                                            PointerChecks.isOutOfBounds(change, current.owner.viewSize, current.touchPadding())
                                        ) {
                                            ref.value = canceled
                                            return outcome
                                        }
                                    }
                                    scope = current
                                    label = 2
                                    // The next Final-pass event is then awaited. If any change in
                                    // it is consumed the result is canceled; otherwise step 0
                                    // waits for another event on the caller's pass.
                                    finalEvent = current.awaitEvent(finalPass, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            ref.value = UpOutcome(changes[0] as PointerChange)
                            return outcome
                        }
                        else -> {
                            val changes = (finalEvent as PointerEvent).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerChange).isConsumed()) {
                                    ref.value = canceled
                                    return outcome
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
