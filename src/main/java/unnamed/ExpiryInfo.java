package unnamed;

/** When an account's token or plan runs out, in epoch milliseconds. */
public final class ExpiryInfo {
    public final long timestamp;

    public ExpiryInfo(long timestamp) {
        this.timestamp = timestamp;
    }
}
