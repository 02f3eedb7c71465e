/*
 * Continuation used when EventSink.collect suspends. When resumed, it stores the incoming result,
 * sets the sign bit of label, calls collect again with itself as the continuation, and passes the
 * suspension marker straight through. Any other return value is wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public int index;
    public SuspendFunction2 callback;
    public int count;
    public Object result;
    public SuspendFunction2 receiver;
    public final EventSink source;
    public int state;
    public int label;

    public SuspendContinuation7(EventSink source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entering collect, so collect is handed a state
        // that differs from a fresh call's.
        this.label |= Integer.MIN_VALUE;
        Object obj = this.source.collect(0, null, null, this);
        if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return new Result2(obj);
    }
}
