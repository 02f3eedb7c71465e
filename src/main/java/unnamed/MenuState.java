package unnamed;

/**
 * Home's state as its server section, subscription card and subscription row read it (LegalSheetContent kinds 18
 * and 27, ServerListLambda's subscription card, SubscriptionMenuKt.MoreActionsButton): whether the subscription's
 * menu is expanded, the status line the server selector shows, how many entries the subscription's last import
 * skipped, and the subscription (null without one).
 */
public final class MenuState {
    public final boolean expanded;
    public final ServerStatus status;
    public final int skippedCount;
    public final SubscriptionItem subscription;

    public MenuState(boolean expanded, ServerStatus status, int skippedCount, SubscriptionItem subscription) {
        this.expanded = expanded;
        this.status = status;
        this.skippedCount = skippedCount;
        this.subscription = subscription;
    }
}
