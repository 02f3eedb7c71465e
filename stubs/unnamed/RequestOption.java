// Stand-in for a protobuf-lite message class of Google Play services (gms-shaded protobuf, not served here): a repeated option of a connection request.
package unnamed;

public final class RequestOption {
}
