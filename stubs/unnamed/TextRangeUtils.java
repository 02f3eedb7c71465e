// Stand-in for Compose UI text's TextRange helpers on the packed range (start in the high 32 bits, end in the low).
package unnamed;

public final class TextRangeUtils {
    private TextRangeUtils() {}

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
