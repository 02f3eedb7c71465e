/*
 * Runs one of two suspend bodies, chosen by variant, and each suspends at most once. Variant 0
 * combines the state's current flow with the store's value flow and wraps the result in a probe
 * flow. It then runs that flow together with a MapLoader until the call completes. Any other
 * variant simply awaits the state's callback. In both, label 1 means the single suspension has
 * resumed, so the body only rethrows a failed result and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as ScopeHandle

class ProfileLoadContinuation(
    val state: ZoneState,
    continuation: CoroutineContinuation?,
    val variant: Int,
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    var label = 0

    /**
     * Copies keep the same state and variant; the value argument is not stored.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        ProfileLoadContinuation(state, completion, variant)

    /**
     * The scope is only cast; the fresh copy starts at label 0 with a Unit result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val handle = scope as ScopeHandle
        val continuation = completion as CoroutineContinuation?
        return (create(handle, continuation) as ProfileLoadContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        Preconditions.throwOnResume(result)
                        val stateFlow = state.current
                        val valueFlow = state.store.valueFlow
                        val transform = CombineTransform(3, null, 3)
                        val combined = CombinedFlow(stateFlow, valueFlow, transform, 0)
                        val handler = ProbeHandler(24)
                        // Checks at runtime that handler can be treated as a two-argument function
                        // before ProbeFlow receives it.
                        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(handler, 2)
                        val probe = ProbeFlow(combined, handler)
                        val mapped = MapLoader(state, null, 23)
                        // label is set before the call so a suspended combineAndRun resumes into
                        // the label 1 branch.
                        label = 1
                        if (Coroutines.combineAndRun(probe, mapped, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Preconditions.throwOnResume(result)
                    else -> {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                when (label) {
                    0 -> {
                        Preconditions.throwOnResume(result)
                        val callback = state.callback
                        // Same pattern: label is set first, so resuming after the callback only
                        // checks the result.
                        label = 1
                        if (callback.invoke(this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Preconditions.throwOnResume(result)
                    else -> {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
        }
    }
}
