// Stand-in for the adapter Preferences kind 1 wraps its host in.
package unnamed;

public class HostAdapter {
    public final Object host;

    public HostAdapter(Object host) {
        this.host = host;
    }
}
