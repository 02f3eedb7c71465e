package unnamed;

public final class SuspendInvokeContinuation extends k41 {
    public Object result;
    public int resultLabel;
    public final DispatcherHolder receiver;

    @Override // unnamed.k41
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.receiver.dispatch(this);
    }

    public SuspendInvokeContinuation(DispatcherHolder dispatcherHolder, k41 continuation) {
        super(continuation);
        this.receiver = dispatcherHolder;
    }
}
