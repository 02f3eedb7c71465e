package unnamed;

/**
 * One disclosure as the account keeps it: its type ("vpn_data" or "free_ads"), the language and version of the
 * text shown, the SHA-256 (hex) of that text, the answer given (null before any; "accepted"/"declined" for
 * vpn_data, "acknowledged" for free_ads) and when it was given (epoch milliseconds, 0 before any).
 */
public final class DisclosureRecord {
    public final String type;
    public final String language;
    public final int version;
    public final String hash;
    public final String status;
    public final long time;

    public DisclosureRecord(String type, String language, int version, String hash, String status, long time) {
        this.type = type;
        this.language = language;
        this.version = version;
        this.hash = hash;
        this.status = status;
        this.time = time;
    }
}
