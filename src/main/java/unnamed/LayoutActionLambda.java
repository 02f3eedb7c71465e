package unnamed;

/** The other version's overlay action (ServerListLambda kind 2); nothing here builds it, so invoking it throws. */
public final class LayoutActionLambda implements NoArgFunction {
    public final LayoutStateHolder holder;
    public final int kind;

    public LayoutActionLambda(LayoutStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("LayoutActionLambda of the other version");
    }
}
