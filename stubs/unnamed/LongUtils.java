// Stand-in for the static helpers of Compose UI graphics' Color (a value class over a long) that R8 left
// under this name: equal is Color's equals-impl0, format its toString-impl (the form the Color stand-in
// prints), hashSeed the companion's constant that data classes read before hashing their colours.
package unnamed;

public final class LongUtils {
    public static final int hashSeed = 0;

    private LongUtils() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static String format(long color) {
        return "Color(#" + Long.toHexString(color & 0xFFFFFFFFL) + ")";
    }
}
