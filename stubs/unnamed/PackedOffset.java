// Stand-in for Compose UI's Offset (x and y packed as two floats in one long).
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The packed value, under the name UiHelpers reads. */
    public long getPacked() {
        return packedValue;
    }

    /** Offset.minus on packed offsets: each coordinate of second taken from first's. */
    public static long subtract(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.equals on the packed values. */
    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
