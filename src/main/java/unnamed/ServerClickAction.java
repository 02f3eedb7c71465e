package unnamed;

/**
 * The server selector's and subscription row's click actions (LegalSheetContent kinds 18 and 27, which nothing here builds),
 * and the subscription menu's (SubscriptionMenuKt kinds 18 to 21, 24, 25), whose only caller is that row.
 */
public final class ServerClickAction implements Supplier {
    public final int kind;
    public final Consumer callback;

    public ServerClickAction(int kind, Consumer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ServerClickAction kind " + kind + " is not built here");
    }
}
