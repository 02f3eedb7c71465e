package unnamed;

/** The event ConditionSupplier kind 0 sends its view model when a reconnect is released after a failed first connect. */
public final class ConnectionEvent {
    public static final ConnectionEvent INSTANCE = new ConnectionEvent();

    private ConnectionEvent() {
    }
}
