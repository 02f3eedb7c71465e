// Stand-in for the static helpers of Compose UI graphics' Color (a value class over a packed long) that R8
// left under this name: equal is Color's equals-impl0 (bv0.c), hashSeed the constant data classes read
// before hashing their colours (bv0.h), format Color's toString-impl, printing the ARGB (jq6.R).
package unnamed;

public final class LongUtils {
    public static final int hashSeed = bv0.h;

    private LongUtils() {
    }

    public static boolean equal(long first, long second) {
        return bv0.c(first, second);
    }

    public static String format(long color) {
        return "Color(#" + Integer.toHexString(jq6.R(color)) + ")";
    }
}
