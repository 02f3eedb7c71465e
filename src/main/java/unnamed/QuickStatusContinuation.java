package unnamed;

public final class QuickStatusContinuation extends k41 {
    public Object result;
    public int label;
    public final SignInCoordinator coordinator;

    public QuickStatusContinuation(SignInCoordinator coordinator, k41 continuation) {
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
