package unnamed;

/** The managed peer a routing cache entry was made for: its source id and the SHA-256 of its config. */
public final class PeerInfo {
    public final Object sourceId;
    public final Object configHash;

    public PeerInfo(Object sourceId, Object configHash) {
        this.sourceId = sourceId;
        this.configHash = configHash;
    }
}
