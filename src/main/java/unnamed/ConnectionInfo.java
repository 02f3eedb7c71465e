package unnamed;

/** A tunnel connection as its notification names it: the id its Stop action targets. */
public final class ConnectionInfo {
    public final String id;

    public ConnectionInfo(String id) {
        this.id = id;
    }
}
