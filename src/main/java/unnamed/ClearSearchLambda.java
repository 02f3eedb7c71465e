package unnamed;

/** The other version's search clear click (ServerListLambda kind 12); nothing here builds it, so invoking it throws. */
public final class ClearSearchLambda implements NoArgFunction {
    public final int kind;
    public final OneArgFunction onValueChange;

    public ClearSearchLambda(int kind, OneArgFunction onValueChange) {
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ClearSearchLambda of the other version");
    }
}
