/*
 * Continuation that, on resume, stores the result and sets the sign bit of resultLabel. It then
 * calls DispatcherHolder.dispatch again with itself, so this object carries the result back in.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final DispatcherHolder receiver;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.receiver.dispatch(this);
    }

    public SuspendInvokeContinuation(DispatcherHolder dispatcherHolder, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = dispatcherHolder;
    }
}
