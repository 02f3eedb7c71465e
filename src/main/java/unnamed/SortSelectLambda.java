package unnamed;

/** The other version's sort chip click (ServerListLambda kind 8); nothing here builds it, so invoking it throws. */
public final class SortSelectLambda implements NoArgFunction {
    public final int kind;
    public final OneArgFunction onAction;
    public final SortOrder option;

    public SortSelectLambda(int kind, OneArgFunction onAction, SortOrder option) {
        this.kind = kind;
        this.onAction = onAction;
        this.option = option;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("SortSelectLambda of the other version");
    }
}
