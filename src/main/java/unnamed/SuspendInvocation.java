/*
 * Continuation for loginNative on ApiServiceImpl: on resume it stores the result, sets the sign
 * bit of label, and reenters loginNative with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiServiceImpl client;

    public SuspendInvocation(ApiServiceImpl mobileApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = mobileApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.client.loginNative(null, null, this);
    }
}
