package unnamed;

/** What the premium screen's comparison reads of the account's token (AuthToken.expiry): the free plan's data limit in bytes. */
public final class ExpiryInfo {
    public final long timestamp;

    public ExpiryInfo(long timestamp) {
        this.timestamp = timestamp;
    }
}
