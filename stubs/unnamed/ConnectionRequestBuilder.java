// Stand-in for a protobuf-lite message class of Google Play services (gms-shaded protobuf, not served here): the builder of a connection request, made from its default
// instance.
package unnamed;

public final class ConnectionRequestBuilder {
    public final Object defaultInstance;

    public ConnectionRequestBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
