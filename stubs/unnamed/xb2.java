// xb2 stands in for helpers that R8 outlined from the app's data classes into one obfuscated class
// (hashCode and toString builders): only a, k, m and join are written here, for the callers that come into the build.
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

    /** A string template R8 outlined: prefix + value + suffix (a data class's toString). */
    public static String m(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** m under the name other callers give it. */
    public static String join(String prefix, String value, String suffix) {
        return m(prefix, value, suffix);
    }
}
