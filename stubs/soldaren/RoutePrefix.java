// Stand-in for the proxy engine's soldaren.RoutePrefix (gomobile binding, not served here).
package soldaren;

/** An address with its prefix length, as the tun options list them. */
public final class RoutePrefix {
    private final String address;
    private final int prefix;

    RoutePrefix(String address, int prefix) {
        this.address = address;
        this.prefix = prefix;
    }

    public String address() {
        return address;
    }

    public int prefix() {
        return prefix;
    }
}
