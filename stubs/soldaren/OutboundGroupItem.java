// Stand-in for the proxy engine's soldaren.OutboundGroupItem (gomobile binding, not served here).
package soldaren;

/** A member of an outbound group: its tag and last URL-test delay (0 untested, -1 failed). */
public final class OutboundGroupItem {
    private final String tag;
    private final int urlTestDelay;

    OutboundGroupItem(String tag, int urlTestDelay) {
        this.tag = tag;
        this.urlTestDelay = urlTestDelay;
    }

    public String getTag() {
        return tag;
    }

    public int getURLTestDelay() {
        return urlTestDelay;
    }
}
