/*
 * Continuation for ScopeManager.launchSession. When resumed, it stores the result and calls
 * launchSession again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScopeManager scopeManager;
    public ServerConnectionCache connectionCache;

    public CCallContinuation(ScopeManager scopeManager, ContinuationImpl continuation) {
        super(continuation);
        this.scopeManager = scopeManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its other bits, before re-entering
        // launchSession.
        this.label |= Integer.MIN_VALUE;
        return this.scopeManager.launchSession(null, this);
    }
}
