package unnamed;

public final class ResultContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final FlingBehaviorImpl owner;
    public long savedLong;

    public ResultContinuation3(FlingBehaviorImpl owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.owner.fling(0L, null, this);
        return obj;
    }
}
