// Stand-in for kotlin.ranges' coerceIn(Float) under the name the server list gives it.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {}

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
