/*
 * Continuation for ApiServiceImpl.refreshActiveOrigin. It keeps the resumed result, the state
 * label and the values that must survive across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshOriginContinuation extends ContinuationImpl {
    public boolean spilledBoolean;
    public boolean spilledBoolean2;
    public OriginConfig spilledRecord;
    public int spilledInt;
    public Object result;
    public int label;
    public final ApiServiceImpl client;

    public RefreshOriginContinuation(ApiServiceImpl mobileApiClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.client = mobileApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells refreshActiveOrigin that it is resuming, so its state is restored
        // from this object and not taken from the boolean arguments.
        this.label |= Integer.MIN_VALUE;
        return this.client.refreshActiveOrigin(false, false, this);
    }
}
