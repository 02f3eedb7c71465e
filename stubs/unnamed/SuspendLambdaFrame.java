// SuspendLambdaFrame is a real kotlin.coroutines.jvm.internal.ContinuationImpl that carries the resumptions of a
// ForwardingSuspendLambda (the stand-in for SuspendLambda that Kotlin classes extend) and runs its invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaFrame extends ContinuationImpl {
    private final ForwardingSuspendLambda owner;

    @SuppressWarnings("unchecked")
    public SuspendLambdaFrame(ForwardingSuspendLambda owner, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return owner.invokeSuspend(result);
    }
}
