package unnamed;

/** A server row's long click (kind 1): the row's server goes to onToggleFavorite. */
public final class ServerCallback implements b52 {
    public final d52 onToggleFavorite;
    public final ServerRow server;
    public final int kind;

    public ServerCallback(d52 onToggleFavorite, ServerRow server, int kind) {
        this.onToggleFavorite = onToggleFavorite;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToggleFavorite.invoke(server);
        return UnitValue.INSTANCE;
    }
}
