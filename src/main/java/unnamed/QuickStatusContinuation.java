/*
 * Keeps the result and resume label for SignInCoordinator.handleQuickStatus. invokeSuspend records
 * the result, sets the label's sign bit and re-enters that method with null arguments and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuickStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SignInCoordinator coordinator;

    public QuickStatusContinuation(SignInCoordinator coordinator, ContinuationImpl continuation) {
        this.coordinator = coordinator;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.handleQuickStatus(null, null, this);
    }
}
