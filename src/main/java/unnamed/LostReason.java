package unnamed;

/**
 * A network constraint no longer met, with its stop reason (WorkManager's ConstraintsNotMet: 7 is
 * STOP_REASON_CONSTRAINT_CONNECTIVITY, what a lost network reports).
 */
public final class LostReason {
    public final int reason;

    public LostReason(int reason) {
        this.reason = reason;
    }
}
