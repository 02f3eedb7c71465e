package unnamed;

/**
 * The source SessionStateCombiner cached for one connection, keyed by the connection's start time (since),
 * so that a later recompute of the same connection reuses it.
 */
public final class CachedEntry {
    public final long since;
    public final CachedSource source;

    public CachedEntry(long since, CachedSource source) {
        this.since = since;
        this.source = source;
    }
}
