/*
 * Continuation that resumes SignInCoordinator's reset. Each resumption stores the result, sets the
 * sign bit of state while keeping its lower bits, and calls reset again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final SignInCoordinator stateMachine;
    public Object result;
    public int state;

    public ResumeContinuation2(SignInCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = coordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.reset(this);
    }
}
