/*
 * Continuation that resumes ApiServiceImpl.sendAuthorized, storing the resumed value in result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation2 extends ContinuationImpl {
    public final ApiServiceImpl owner;
    public Object result;
    public int state;
    public boolean started;

    public StartContinuation2(ApiServiceImpl mobileApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mobileApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks a resume; sendAuthorized is then re-entered with null and
        // false arguments and this continuation last.
        this.state |= Integer.MIN_VALUE;
        return owner.sendAuthorized(null, null, null, false, this);
    }
}
