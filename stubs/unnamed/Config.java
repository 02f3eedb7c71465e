// Stand-in for a protobuf-lite message class of Google Play services (gms-shaded protobuf, not served here): a connection request's configuration (also the type a provider of the
// SDK's object graph hands out).
package unnamed;

public class Config {
}
