package unnamed;

/** The traffic the server list shows under its rows: bytes sent and received through the tunnel. */
public final class SpeedDetail {
    public final long uploaded;
    public final long downloaded;

    public SpeedDetail(long uploaded, long downloaded) {
        this.uploaded = uploaded;
        this.downloaded = downloaded;
    }
}
