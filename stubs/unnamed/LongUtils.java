// Stand-in for the static helpers of Compose UI graphics' Color (a value class over a packed long) that R8
// left under this name: equal is Color's equals-impl0 (BoxedColor.c), hashSeed the constant data classes read
// before hashing their colours (BoxedColor.h), format Color's toString-impl, printing the ARGB (ColorKt.R); unspecified is Color.Unspecified (16), isEqual
// its equals-impl0, withAlpha Color.copy(alpha).
package unnamed;

public final class LongUtils {
    public static final int hashSeed = BoxedColor.h;
    public static final long unspecified = 16L;

    private LongUtils() {
    }

    public static boolean equal(long first, long second) {
        return BoxedColor.c(first, second);
    }

    public static String format(long color) {
        return "Color(#" + Integer.toHexString(ColorKt.R(color)) + ")";
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static long withAlpha(float alpha, long color) {
        int argb = ColorKt.R(color);
        return ColorKt.c(((long) Math.round(alpha * 255f) << 24) | (argb & 0xFFFFFFL));
    }

    /** Color.Unspecified under the merged screens' name. */
    public static final long UNSPECIFIED = unspecified;
}
