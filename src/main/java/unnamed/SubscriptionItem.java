package unnamed;

/** A subscription row's state (LegalSheetContent kind 27, which nothing here builds). */
public final class SubscriptionItem {
    public final boolean active;

    public SubscriptionItem(boolean active) {
        this.active = active;
    }
}
