// Stand-in for the proxy engine's soldaren.StatusMessage (gomobile binding, not served here).
package soldaren;

/** One status push: the running service's traffic totals in bytes. */
public final class StatusMessage {
    private final long uplinkTotal;
    private final long downlinkTotal;

    StatusMessage(long uplinkTotal, long downlinkTotal) {
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }
}
