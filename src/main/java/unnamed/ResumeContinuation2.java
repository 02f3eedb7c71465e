package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public final SignInCoordinator stateMachine;
    public Object result;
    public int state;

    public ResumeContinuation2(SignInCoordinator coordinator, Continuation2 completion) {
        super(completion);
        this.stateMachine = coordinator;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.reset(this);
    }
}
