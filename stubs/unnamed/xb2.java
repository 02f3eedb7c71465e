// xb2 stands in for helpers that R8 outlined from the app's data classes into one obfuscated class
// (hashCode and toString builders): only a is written here, for the callers that come into the build.
package unnamed;

public final class xb2 {
    private xb2() {}

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    public static int a(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A string concatenation R8 outlined: first + second. */
    public static String k(String first, String second) {
        return first + second;
    }

    /** A string concatenation R8 outlined: first + second + third. */
    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}
