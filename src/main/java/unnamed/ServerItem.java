package unnamed;

/** A server group with its rows (LegalSheetContent kind 22, which nothing here builds). */
public final class ServerItem {
    public final java.util.ArrayList servers;

    public ServerItem(java.util.ArrayList servers) {
        this.servers = servers;
    }
}
