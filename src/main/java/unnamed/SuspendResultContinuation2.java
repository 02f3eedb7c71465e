package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of a suspending call whose result is returned wrapped. */
public final class SuspendResultContinuation2 extends ContinuationImpl {

    public Object input;
    public CoroutineLambda request;
    public Object result;
    public int state;

    public SuspendResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption of the ComposeUnitHelpers.u call.
        this.state |= Integer.MIN_VALUE;
        Object res = ComposeUnitHelpers.u(null, null, null, this);
        // The suspended marker passes through unwrapped. Only a finished result is wrapped in BoxedResult.
        if (res == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return res;
        return new BoxedResult(res);
    }
}
