package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends k41 {
    public Object result;
    public int resultLabel;

    @Override // unnamed.k41
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return ErrorReporter.report(null, null, this);
    }

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
