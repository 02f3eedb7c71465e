package unnamed;

/** The other version's ping action click (ServerListLambda kind 8); nothing here builds it, so invoking it throws. */
public final class PingClickLambda implements NoArgFunction {
    public final int kind;
    public final OneArgFunction onAction;

    public PingClickLambda(int kind, OneArgFunction onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("PingClickLambda of the other version");
    }
}
