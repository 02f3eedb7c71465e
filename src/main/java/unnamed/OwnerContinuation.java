/*
 * Resumption object for OwnerWorker.execute: it records the resumed value, flags label as a
 * resumption, and re-enters execute with itself, returning whatever execute returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public OwnerWorker savedOwner;
    public Object result;
    public int label;
    public final OwnerWorker owner;

    public OwnerContinuation(OwnerWorker ownerWorker, ContinuationImpl continuation2) {
        super((Continuation)continuation2);
        this.owner = ownerWorker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
