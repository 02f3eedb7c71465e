package unnamed;

/** The home server section's state (LegalSheetContent kinds 18 and 27, which nothing here builds). */
public final class ScopeHolder {
    public final boolean expanded;
    public final ServerStatus status;

    public ScopeHolder(boolean expanded, ServerStatus status) {
        this.expanded = expanded;
        this.status = status;
    }
}
