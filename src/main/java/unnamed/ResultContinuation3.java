/*
 * Suspension frame for FlingBehaviorImpl.fling. On resume it stores the result, sets the sign bit
 * of label (the usual Kotlin marker for a resumed frame) and calls fling again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlingBehaviorImpl owner;
    public long savedLong;

    public ResultContinuation3(FlingBehaviorImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.owner.fling(0L, null, this);
        return obj;
    }
}
