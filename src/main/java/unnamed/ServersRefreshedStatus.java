/*
 * Status value compared by both counts, so two refreshes with the same serverCount and
 * skippedCount are equal and hash alike.
 */
package unnamed;

/** The server list was refreshed: serverCount servers, skippedCount subscriptions skipped. */
public final class ServersRefreshedStatus extends ServerStatus {
    public final int serverCount;
    public final int skippedCount;

    public ServersRefreshedStatus(int serverCount, int skippedCount) {
        this.serverCount = serverCount;
        this.skippedCount = skippedCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServersRefreshedStatus && ((ServersRefreshedStatus) o).serverCount == serverCount
                && ((ServersRefreshedStatus) o).skippedCount == skippedCount;
    }

    @Override
    public int hashCode() {
        // Combines the counts with multiplier 31, so 10 servers with 2 skipped give 10*31+2 = 312.
        // Overflow wraps, and equal values still hash equally.
        return serverCount * 31 + skippedCount;
    }

    @Override
    public String toString() {
        return "ServersRefreshedStatus(serverCount=" + serverCount + ", skippedCount=" + skippedCount + ")";
    }
}
