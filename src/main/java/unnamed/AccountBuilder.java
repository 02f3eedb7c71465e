package unnamed;

import java.util.List;

/**
 * A server subscription's stored state: its format's version, the config revision it was fetched
 * for, where it came from (a URL, or "account" for the account's own servers), when it was fetched
 * (epoch milliseconds), how many servers were skipped, its user info and its servers.
 */
public final class AccountBuilder {
    public static final Companion Companion = new Companion();
    public final int schemaVersion;
    public final long configRevision;
    public final String url;
    public final long fetchedAt;
    public final int skippedCount;
    public final SessionToken sessionToken;
    public final List servers;

    public AccountBuilder(int schemaVersion, long configRevision, String url, long fetchedAt, int skippedCount, SessionToken sessionToken, List servers) {
        this.schemaVersion = schemaVersion;
        this.configRevision = configRevision;
        this.url = url;
        this.fetchedAt = fetchedAt;
        this.skippedCount = skippedCount;
        this.sessionToken = sessionToken;
        this.servers = servers;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
