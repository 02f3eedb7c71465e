/*
 * Holds the saved state of a suspended SuspendingOps.scope call and, when resumed, re-enters that
 * call with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall2 extends ContinuationImpl {
    public androidx.compose.ui.input.pointer.PointerEventPass parent;
    public ScopedDensity scope;
    public Object result;
    public int label;

    // Resumes the suspended call with the delivered result
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, marking this continuation as
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendingOps.scope(null, null, this);
    }

    public SuspendingCall2(Continuation completion) {
        super(completion);
    }
}
