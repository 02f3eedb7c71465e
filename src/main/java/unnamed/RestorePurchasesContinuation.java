/*
 * Resumes a suspended ApiServiceImpl.restorePurchases call: invokeSuspend saves the delivered
 * result, sets the sign bit of state, and calls restorePurchases on the owner again with three
 * null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link ApiServiceImpl#restorePurchases}. */
public final class RestorePurchasesContinuation extends ContinuationImpl {

    public final ApiServiceImpl owner;
    public ApiServiceImpl client;
    public Object result;
    public int state;

    public RestorePurchasesContinuation(ApiServiceImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.restorePurchases(null, null, null, this);
    }
}
