/*
 * Singleton action: only INSTANCE exists, and toString returns its class name.
 */
package unnamed;

/** Open the server sheet. */
public final class ShowServers implements SpeedAction {
    public static final ShowServers INSTANCE = new ShowServers();

    private ShowServers() {
    }

    @Override
    public String toString() {
        return "ShowServers";
    }
}
