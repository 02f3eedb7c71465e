// Stand-in for Compose UI's Offset (x and y packed as two floats in one long).
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Offset.equals on the packed values. */
    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
