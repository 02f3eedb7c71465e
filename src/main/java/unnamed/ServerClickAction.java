package unnamed;

/**
 * The server selector's and subscription row's click actions (LegalSheetContent kinds 18 and 27), and the subscription
 * menu's (SubscriptionMenuKt kinds 18 to 21, 24, 25), whose only caller is that row, each to the home callback: the
 * selector with or without a status line (1, 2) opens the location picker; the row's toggle and the menu button (16,
 * 24) open or close the menu and its dismissals (18, 25) close it; the account's own row opens the account (17);
 * the menu's items refresh the subscription (19), copy its URL (20: NoticeTunnelEvent, which the activity copies)
 * and delete it (21), then close the menu.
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
            case 16:
            case 24:
                return callback.invoke(HomeAction.ToggleDetails.INSTANCE);
            case 17:
                return callback.invoke(Screen.Settings);
            case 18:
            case 25:
                return callback.invoke(HomeAction.CloseSheets.INSTANCE);
            case 19:
            case 20:
            case 21:
                callback.invoke(kind == 19 ? SubscriptionAction.Refresh.INSTANCE : kind == 20 ? NoticeTunnelEvent.INSTANCE : SubscriptionAction.Delete.INSTANCE);
                return callback.invoke(HomeAction.CloseSheets.INSTANCE);
        }
        throw new UnsupportedOperationException("ServerClickAction kind " + kind + " is not built here");
    }
}
