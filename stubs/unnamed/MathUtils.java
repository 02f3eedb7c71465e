// Stand-in for outlined helpers R8 merged into a helper class (coerceIn of a float between a minimum and an int
// maximum; a data class's toString of one int field between its prefix and suffix).
package unnamed;

public final class MathUtils {
    private MathUtils() {}

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static float clamp(float value, float min, int max) {
        return Math.max(min, Math.min(value, (float) max));
    }

    /** One step of a data class's hashCode: adds the value's hash (0 for null) and multiplies by the factor. */
    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
