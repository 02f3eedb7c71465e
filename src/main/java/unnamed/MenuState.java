package unnamed;

/**
 * The home server section's state: whether its subscription menu is expanded (SubscriptionMenuKt.MoreActionsButton)
 * and the server status the selector shows (LegalSheetContent kinds 18 and 27, which nothing here builds).
 */
public final class MenuState {
    public final boolean expanded;
    public final ServerStatus status;

    public MenuState(boolean expanded, ServerStatus status) {
        this.expanded = expanded;
        this.status = status;
    }
}
