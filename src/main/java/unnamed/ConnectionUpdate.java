package unnamed;

/** The other version's connection update (DispatchFunction2 kind 1, which nothing builds here): its two parts. */
public final class ConnectionUpdate {
    public final Object first;
    public final Object second;

    public ConnectionUpdate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
