package unnamed;

/** A server row's favourite star (ServerListLambda kind 9): the row goes to its toggle. */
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
        return onToggle.invoke(row);
    }
}
