// RangeMath stands in for Compose text's TextRange helpers on the packed range (start in the high 32 bits, end in
// the low): zero is TextRange.Zero, collapsed is TextRange.collapsed.
package unnamed;

public final class RangeMath {
    private RangeMath() {}

    public static final long zero = 0L;

    /** kotlin.ranges' coerceIn(min, max) on floats (RangesKt, merged here): min > max is an error. */
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static boolean collapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
