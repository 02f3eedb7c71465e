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

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float x(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    private static float y(long value) {
        return Float.intBitsToFloat((int) value);
    }

    /** Offset.minus */
    public static long minus(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** Offset.plus */
    public static long plus(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** Offset.times(factor) */
    public static long times(float factor, long value) {
        return pack(x(value) * factor, y(value) * factor);
    }

    /** Offset.copy(x, y) with the defaults mask (bit 1: x kept, bit 2: y kept). */
    public static long copy(long value, float newValue, int mask) {
        return pack((mask & 1) != 0 ? x(value) : newValue, (mask & 2) != 0 ? y(value) : newValue);
    }
}
