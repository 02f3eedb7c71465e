package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation of a suspending call whose result is returned wrapped. */
public final class SuspendResultContinuation2 extends k41 {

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
        // Setting the sign bit marks this object as a resumption of the hu8.u call.
        this.state |= Integer.MIN_VALUE;
        Object res = hu8.u(null, null, null, this);
        // The suspended marker passes through unwrapped. Only a finished result is wrapped in BoxedResult.
        if (res == g61.COROUTINE_SUSPENDED) return res;
        return new BoxedResult(res);
    }
}
