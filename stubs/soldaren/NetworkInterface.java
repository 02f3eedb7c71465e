// Stand-in for the proxy engine's soldaren.NetworkInterface (gomobile binding, not served here).
package soldaren;

/** One of the system's network interfaces, as the platform hands it to the engine. */
public final class NetworkInterface {
    private String name = "";
    private int index;

    public NetworkInterface() {}

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
