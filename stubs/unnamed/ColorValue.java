// Stand-in for Compose UI graphics' Color (boxed) as SwitchLambda kind 6 uses it: sRGB colours packed with ARGB in the
// high 32 bits; 16 is Unspecified.
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xFFL) / 255.0F;
    }

    /** Color.copy(alpha = ...). */
    public static long withAlpha(float alpha, long color) {
        long argb = (color >>> 32) & 0x00FFFFFFL | ((long) Math.round(alpha * 255.0F) & 0xFFL) << 24;
        return argb << 32;
    }
}
