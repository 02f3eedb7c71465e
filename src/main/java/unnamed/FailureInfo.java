package unnamed;

/**
 * What a ProbeFailure reports: its reason.
 */
public final class FailureInfo {
    public final FailureReason reason;

    public FailureInfo(FailureReason reason) {
        this.reason = reason;
    }
}
