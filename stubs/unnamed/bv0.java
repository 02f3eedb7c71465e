// Stand-in for Compose UI graphics' Color (the inline class, boxed): value = the packed colour;
// b = Black, h = the hash of Unspecified; c(a, b) = equals on packed values.
package unnamed;

public final class bv0 {
    public static final long b = jq6.c(0xFF000000L);
    public static final int h = Long.hashCode(16L);

    public final long a;

    public bv0(long value) {
        this.a = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof bv0 && ((bv0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    /** Color.copy(alpha): the colour with its alpha replaced. */
    public static long b(float alpha, long color) {
        int argb = jq6.R(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return jq6.c(((long) ((argb & 0x00FFFFFF) | (a << 24))) & 0xFFFFFFFFL);
    }
}
