// Stand-in for a protobuf-lite message class of Google Play services (gms-shaded protobuf, not served here): the other case of a connection request's oneof.
package unnamed;

public final class Alternate {
}
