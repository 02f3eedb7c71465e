package unnamed;

/**
 * A subscription's summary as ConnectionStateBuilder makes it: its label, the balance used against its limit
 * (processed of total, total null without a limit), its expiry (epoch seconds, null without one), its level, and
 * whether it is the account's own (active: its row offers to open the account, LegalSheetContent kind 27).
 */
public final class SubscriptionItem {
    public final String title;
    public final long processed;
    public final Long total;
    public final Long expiresAt;
    public final int level;
    public final boolean active;

    public SubscriptionItem(String title, long processed, Long total, Long expiresAt, int level, boolean active) {
        this.title = title;
        this.processed = processed;
        this.total = total;
        this.expiresAt = expiresAt;
        this.level = level;
        this.active = active;
    }
}
