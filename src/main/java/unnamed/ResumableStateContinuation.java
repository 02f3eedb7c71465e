/*
 * A continuation object whose fields carry a coordinator, plan, clock, resolved result and a
 * fallback pair between suspensions, and whose invokeSuspend re-enters
 * AutoConnectCoordinator.validateAndResolve.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStateContinuation extends ContinuationImpl {
    public AutoConnectCoordinator manager;
    public AutoConnectPlan plan;
    public NoArgFunction clock;
    public ResolveResult resolved;
    public AutoConnectCoordinator fallbackManager;
    public AutoConnectPlan fallbackPlan;
    public Object resumeValue;
    public int label;

    public ResumableStateContinuation(kotlin.coroutines.Continuation monad) {
        super(monad);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.resumeValue = value;
        // OR-ing in Integer.MIN_VALUE sets the top bit of label and leaves the lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return AutoConnectCoordinator.validateAndResolve(
                null,
                null,
                null,
                null,
                this
        );
    }
}
