/*
 * Continuation frame for ScopeManager.runGuarded. It holds the fields that call keeps across
 * suspension; on resume it saves the result, sets the sign bit of label to mark a resumed call,
 * and calls runGuarded again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public JobEntry continuationState;
    public kotlinx.coroutines.CoroutineScope pendingState;
    public Object result;
    public int label;
    public final ScopeManager owner;

    public SuspendStateContinuation(ScopeManager scopeManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = scopeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeManager.runGuarded(this.owner, null, null, null, this);
    }
}
