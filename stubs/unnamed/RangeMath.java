// RangeMath stands in for Compose text's TextRange helpers on the packed range (start in the high 32 bits, end in
// the low): zero is TextRange.Zero, collapsed is TextRange.collapsed.
package unnamed;

public final class RangeMath {
    private RangeMath() {}

    public static final long zero = 0L;

    public static boolean collapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
