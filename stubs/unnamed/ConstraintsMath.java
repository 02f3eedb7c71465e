// Stand-in for Compose UI unit's Constraints readers on the stand-in packing ConstraintsKt makes (min width, max width, min
// height, max height, 16 bits each; 0xffff is Infinity).
package unnamed;

public final class ConstraintsMath {
    private ConstraintsMath() {}

    private static int field(long constraints, int shift) {
        int value = (int) ((constraints >> shift) & 0xffffL);
        return value == 0xffff ? ConstraintsKt.INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return field(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 0);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != ConstraintsKt.INFINITY;
    }
}
