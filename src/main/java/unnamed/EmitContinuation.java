/*
 * Resumes a suspended SuspendingEmitter.emit call: invokeSuspend keeps the delivered result, sets
 * the sign bit of state and calls emit on the owner again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SuspendingEmitter#emit}. */
public final class EmitContinuation extends ContinuationImpl {

    public final SuspendingEmitter owner;
    public Object result;
    public Object pendingValue;
    public int state;

    public EmitContinuation(SuspendingEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
