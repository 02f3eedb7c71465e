/*
 * Resumes a suspended ConnectionManager.checkAuthorization call: invokeSuspend stores the
 * delivered result, sets the sign bit of state, and re-enters the static method with the owner and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link ConnectionManager#checkAuthorization}. */
public final class StateContinuation extends ContinuationImpl {

    public final ConnectionManager owner;
    public Object result;
    public int state;

    public StateContinuation(ConnectionManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ConnectionManager.checkAuthorization(this.owner, this);
    }
}
