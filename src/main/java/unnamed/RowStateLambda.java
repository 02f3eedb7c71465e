package unnamed;

/** The other version's server row semantics (ServerListLambda kind 0); nothing here builds it, so invoking it throws. */
public final class RowStateLambda implements OneArgFunction {
    public final int kind;
    public final ServerSelection selection;
    public final String description;

    public RowStateLambda(int kind, ServerSelection selection, String description) {
        this.kind = kind;
        this.selection = selection;
        this.description = description;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("RowStateLambda of the other version");
    }
}
