// Stand-in for Compose UI graphics' Color (the inline class, boxed): value = the packed colour;
// b = Black, h = the hash of Unspecified; c(a, b) = equals on packed values.
package unnamed;

public final class BoxedColor {
    public static final long b = ColorKt.c(0xFF000000L);
    public static final int h = Long.hashCode(16L);

    public final long a;

    public BoxedColor(long value) {
        this.a = value;
    }

    /** Color.copy(alpha = ...), merged here as b. */
    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxedColor && ((BoxedColor) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
