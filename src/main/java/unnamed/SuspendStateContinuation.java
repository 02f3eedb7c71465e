package unnamed;

public final class SuspendStateContinuation extends Continuation2 {
    public JobEntry continuationState;
    public kotlinx.coroutines.CoroutineScope pendingState;
    public Object result;
    public int label;
    public final ScopeManager owner;

    public SuspendStateContinuation(ScopeManager scopeManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = scopeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so runGuarded reuses this frame instead of
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return ScopeManager.runGuarded(this.owner, null, null, null, this);
    }
}
