package unnamed;

public final class SuspendRequestContinuation extends k41 {
    public ActiveConnectionInfo session;
    public String token;
    public String requestId;
    public Object result;
    public int resultLabel;
    public final ConnectionManager owner;

    @Override // unnamed.k41
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.startRules(null, null, null, null, 0L, null, this);
    }

    public SuspendRequestContinuation(ConnectionManager connectionManager, k41 continuation) {
        super(continuation);
        this.owner = connectionManager;
    }
}
