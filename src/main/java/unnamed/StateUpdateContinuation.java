/*
 * Suspension frame for requestPasswordReset: resuming stores the result and re-enters that method
 * with this frame, which keeps repository and label between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
    public ApiServiceImpl repository;
    public Object result;
    public int label;
    public final ApiServiceImpl owner;

    public StateUpdateContinuation(ApiServiceImpl mobileApiClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = mobileApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPasswordReset(null, this);
    }
}
