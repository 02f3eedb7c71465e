package unnamed;

/** How far a quota period's renewal got: none asked, under way, renewed (a fresh period read), or failed. */
public enum RenewalStatus {
    Idle,
    Refreshing,
    Renewed,
    Failed
}
