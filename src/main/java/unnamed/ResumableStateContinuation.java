package unnamed;

public final class ResumableStateContinuation extends ContinuationFrame {
    public AutoConnectManager manager;
    public ConnectionPlan plan;
    public NoArgFunction clock;
    public ResolveResult resolved;
    public AutoConnectManager fallbackManager;
    public ConnectionPlan fallbackPlan;
    public Object resumeValue;
    public int label;

    public ResumableStateContinuation(ContinuationRef monad) {
        super(monad);
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object value) {
        // Setting the sign bit of label marks this frame as resumed. The null arguments stand
        // aside, because the call continues from the state saved in these fields.
        this.resumeValue = value;
        this.label |= Integer.MIN_VALUE;
        return AutoConnectManager.validateAndResolve(
                null,
                null,
                null,
                null,
                this
        );
    }
}
