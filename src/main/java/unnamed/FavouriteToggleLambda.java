package unnamed;

/** The other version's favourite toggle (ServerListLambda kind 9); nothing here builds it, so invoking it throws. */
public final class FavouriteToggleLambda implements NoArgFunction {
    public final OneArgFunction onToggle;
    public final ServerRow row;
    public final int kind;

    public FavouriteToggleLambda(OneArgFunction onToggle, ServerRow row, int kind) {
        this.onToggle = onToggle;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("FavouriteToggleLambda of the other version");
    }
}
