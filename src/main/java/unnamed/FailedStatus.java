package unnamed;

/**
 * An AccountLoadState's status after a failed load.
 */
public final class FailedStatus {
    public final Object error;

    public FailedStatus(Object error) {
        this.error = error;
    }
}
