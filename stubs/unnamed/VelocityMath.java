// Stand-in for Compose UI's Velocity arithmetic.
package unnamed;

public final class VelocityMath {
    private VelocityMath() {}

    /** Velocity.times: both packed floats scaled. */
    public static long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
