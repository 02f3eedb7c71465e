/*
 * Resumes a suspended ConnectionManager.awaitHandshake call by storing the delivered result and
 * re-entering the static method with the owner, null, 0L and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link ConnectionManager#awaitHandshake}. */
public final class ActionContinuation extends ContinuationImpl {

    public final ConnectionManager owner;
    public Object result;
    public int state;

    public ActionContinuation(ConnectionManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes here; the lower bits of state survive the OR.
        this.state |= Integer.MIN_VALUE;
        return ConnectionManager.awaitHandshake(this.owner, null, 0L, this);
    }
}
