package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters ApiServiceImpl.load with both flags false after suspension.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public boolean first;
    public boolean started;
    public Object tag;
    public int offset;

    public final ApiServiceImpl flow;

    public FlowCollectContinuation(ApiServiceImpl mobileApiClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.flow = mobileApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed result for the re-entered load call.
        this.tag = obj;
        // Flag the continuation as resumed before re-entering the suspended call.
        this.offset |= Integer.MIN_VALUE;
        return this.flow.load(false, false, this);
    }
}
