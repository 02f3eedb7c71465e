/*
 * Resumption frame for SuspendingRunner.execute. When resumed, it saves the result, marks label
 * and re-enters execute with itself so that execute can continue from the state stored in this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingRunner owner;

    public ExecuteContinuation(SuspendingRunner runner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets execute tell this resumed frame apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendingRunner.execute(this.owner, null, 0L, this);
    }
}
