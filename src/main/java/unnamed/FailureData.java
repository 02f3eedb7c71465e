package unnamed;

/** Why the QR scanner failed (ResultListener.onFailure). */
public final class FailureData {
    public final Throwable error;

    public FailureData(Throwable error) {
        this.error = error;
    }
}
