package unnamed;

/** The colours of a notification card: one per accent, the card surface, its texts and icon. */
public final class NotificationColors {
    public final long info;
    public final long success;
    public final long warning;
    public final long danger;
    public final long surface;
    public final long textPrimary;
    public final long textSecondary;
    public final long iconTint;

    public NotificationColors(long info, long success, long warning, long danger, long surface, long textPrimary,
            long textSecondary, long iconTint) {
        this.info = info;
        this.success = success;
        this.warning = warning;
        this.danger = danger;
        this.surface = surface;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.iconTint = iconTint;
    }
}
