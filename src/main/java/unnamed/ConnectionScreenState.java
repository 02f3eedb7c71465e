package unnamed;

/** The other version's connection screen state (LegalSheetContent's default kind, which nothing here builds); ConnectionState names other classes elsewhere. */
public final class ConnectionScreenState {
    public final ConnectionKey key;

    public ConnectionScreenState(ConnectionKey key) {
        this.key = key;
    }
}
