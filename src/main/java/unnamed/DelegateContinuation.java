/*
 * Continuation for TaskRunner.execute. It saves the resumed result and passes itself back to that
 * static method with its owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object savedObject;
    public final TaskRunner owner;
    public int label;
    public Object result;
    public long savedLong;

    public DelegateContinuation(TaskRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its other bits unchanged before re-entry.
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.execute(this.owner, this);
    }
}
