// Stand-in for Compose UI's Velocity: x and y packed as two floats in one long.
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
