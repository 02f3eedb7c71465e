package unnamed;

public final class CCallContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ScopeManager scopeManager;
    public ServerConnectionCache connectionCache;

    public CCallContinuation(ScopeManager scopeManager, Continuation2 continuation) {
        super(continuation);
        this.scopeManager = scopeManager;
    }

    /**
     * Stores the resumed result and sets label's sign bit, then re-enters launchSession with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.scopeManager.launchSession(null, this);
    }
}
