// Stand-in for Compose UI unit's ConstraintsKt: b = Constraints(minWidth, maxWidth, minHeight,
// maxHeight) with the defaults mask (a defaulted max is Infinity). The four bounds are packed 16 bits each
// (a stand-in packing: nothing is measured here).
package unnamed;

public final class ConstraintsKt {
    public static final int INFINITY = Integer.MAX_VALUE;

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) minWidth = 0;
        if ((defaults & 2) != 0) maxWidth = INFINITY;
        if ((defaults & 4) != 0) minHeight = 0;
        if ((defaults & 8) != 0) maxHeight = INFINITY;
        return (pack(minWidth) << 48) | (pack(maxWidth) << 32) | (pack(minHeight) << 16) | pack(maxHeight);
    }

    private static long pack(int value) {
        return value == INFINITY ? 0xffffL : Math.min(value, 0xfffe) & 0xffffL;
    }
}
