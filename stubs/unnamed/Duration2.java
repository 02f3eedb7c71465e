// Stand-in for Compose UI's Velocity (x and y packed as two floats in one long): the boxed value a fling returns,
// and copy(x, y) with the defaults mask (bit 1: x kept, bit 2: y kept).
package unnamed;

public final class Duration2 {
    public final long packedValue;

    public Duration2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long copy(long velocity, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (velocity >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) velocity) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xffffffffL);
    }
}
