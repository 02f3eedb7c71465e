/*
 * Continuation that resumes ApiServiceImpl.select after a suspension, keeping the resumed value
 * and its state in its own fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final ApiServiceImpl owner;
    public Object result;
    public int state;
    public boolean started;
    public okhttp3.Call call;

    public RetryContinuation(ApiServiceImpl mobileApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mobileApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // The set sign bit marks the call as a resume, and select is re-entered with null and
        // false arguments, this continuation passed last.
        this.state |= Integer.MIN_VALUE;
        return owner.select(null, null, null, null, false, null, null, this);
    }
}
