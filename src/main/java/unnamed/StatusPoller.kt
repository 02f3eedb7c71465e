/*
 * Waits on an AttemptHandle as a resumable two-argument suspend block in one of three ways.
 * Variant 0 waits for the first statusFlow value accepted by a StatusPredicate and returns true.
 * Variant 1 runs one pollRequest and returns Unit. Variant 2 waits for the first eventFlow value
 * accepted by an EventPredicate and returns that value. Each variant suspends at most once, at
 * label 1.
 */
package unnamed

import kotlin.coroutines.Continuation

class StatusPoller(
    val state: AttemptHandle,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambdaBase(2, completion), BinaryFunction {

    /**
     * 0 before the first run and 1 while a wait is pending. Any other value is rejected on resume.
     */
    var label = 0

    /**
     * value is ignored. Any variant other than 0 or 1 is copied as 2.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val variant = this.variant
        val state = this.state
        return when (variant) {
            0 -> StatusPoller(state, completion, 0)
            1 -> StatusPoller(state, completion, 1)
            else -> StatusPoller(state, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as Continuation<*>?
        return when (variant) {
            0 -> (create(scope, completion) as StatusPoller).invokeSuspend(unit)
            1 -> (create(scope, completion) as StatusPoller).invokeSuspend(unit)
            else -> (create(scope, completion) as StatusPoller).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val state = this.state
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val statusFlow = state.statusFlow
                    // A new predicate is built on each run, so no match state carries over between
                    // runs.
                    val predicate = StatusPredicate(2, null, 1)
                    label = 1
                    if (FlowOps.awaitFirst(statusFlow, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Returned on both the direct path and a resume, so the caller learns only that a
                // match arrived, not which value matched.
                return true
            }
            1 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    label = 1
                    if (state.pollRequest(this) === suspended) {
                        return suspended
                    }
                }
                // pollRequest's own result is dropped.
                return UnitValue.INSTANCE
            }
            else -> {
                var value = result
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultSupport.throwOnFailure(value)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultSupport.throwOnFailure(value)
                    val eventFlow = state.eventFlow
                    val predicate = EventPredicate(2, null, 6)
                    label = 1
                    // If awaitFirst finishes without suspending, its match is returned directly.
                    // After a resume, the match arrives as result and is returned from the label-1
                    // branch.
                    value = FlowOps.awaitFirst(eventFlow, predicate, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
