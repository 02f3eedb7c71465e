package unnamed;

// Width and height stored as two float bit patterns in one long.
public final class PackedSize {
    /**
     * The high 32 bits hold the first dimension's float bits, and the low 32 bits hold the
     * second's.
     */
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long l, long l1) {
        return l == l1;
    }

    /**
     * Masking the sign bit compares magnitudes: width -3 and height 2 give 2.
     */
    public static final float minDimension(long l) {
        return Math.min(Float.intBitsToFloat((int) (l >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (l & 0x7fffffffL)));
    }

    // True for the unspecified size or a non-positive width or height.
    public static final boolean isEmpty(long l) {
        // The non-short-circuit | evaluates all three tests. NaN compares false, so a NaN
        // dimension alone does not count as empty.
        return l == 9205357640488583168L | Float.intBitsToFloat((int) (l >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (l & 0xffffffffL)) <= 0.0F;
    }

    public static String toString(long l) {
        // 9205357640488583168L is the packed value of the unspecified size
        if (l != 9205357640488583168L) {
            return StringConcat.join("Size(", FloatFormat.format(Float.intBitsToFloat((int) (l >> 32))), ", ",
                    FloatFormat.format(Float.intBitsToFloat((int) (l & 0xffffffffL))), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedSize) {
            long other = ((PackedSize) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}
