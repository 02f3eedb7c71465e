// Stand-in for a protobuf-lite message class of Google Play services (gms-shaded protobuf, not served here): a proto enum value of a connection request (its number).
package unnamed;

public final class Level {
    public final int value;

    public Level(int value) {
        this.value = value;
    }
}
