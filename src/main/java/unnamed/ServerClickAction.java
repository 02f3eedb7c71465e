package unnamed;

/**
 * The server selector's and subscription row's click actions (LegalSheetContent kinds 18 and 27), and the subscription
 * menu's (SubscriptionMenuKt kinds 18 to 21, 24, 25), whose only caller is that row. Kinds 1 and 2, the selector with
 * or without a status line, open the location picker (HomeAction.OpenSettings to the home callback).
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
        switch (kind) {
            case 1:
            case 2:
                return callback.invoke(HomeAction.OpenSettings.INSTANCE);
        }
        throw new UnsupportedOperationException("ServerClickAction kind " + kind + " is not built here");
    }
}
