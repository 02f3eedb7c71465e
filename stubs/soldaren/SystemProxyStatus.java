// Stand-in for the proxy engine's soldaren.SystemProxyStatus (gomobile binding, not served here).
package soldaren;

/** What the platform answers about its system proxy: whether one is available and enabled. */
public final class SystemProxyStatus {
    private boolean available;
    private boolean enabled;

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
