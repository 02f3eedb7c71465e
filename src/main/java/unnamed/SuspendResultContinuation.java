/*
 * Continuation that, on resume, stores the result and sets the sign bit of resultLabel. It then
 * calls ErrorReporter.report with two nulls and itself, so only this object carries data in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return ErrorReporter.report(null, null, this);
    }

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
