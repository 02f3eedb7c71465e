package unnamed;

/** The ping action's click on the server list (ServerListLambda kind 8): a latency probe is asked of the list's onAction. */
public final class PingClickLambda implements NoArgFunction {
    public final int kind;
    public final OneArgFunction onAction;

    public PingClickLambda(int kind, OneArgFunction onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        return onAction.invoke(ServerListAction.Ping.INSTANCE);
    }
}
