// DataClassHelpers stands in for helpers that R8 outlined from the app's data classes into one class
// (hashCode and toString builders): only the steps called are written here, for the callers that come into the build.
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {}

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    public static int a(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A data class's toString: prefix, value, suffix. */
    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The same toString step under its other outlined name. */
    public static String m(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** A string concatenation R8 outlined: first + second. */
    public static String k(String first, String second) {
        return first + second;
    }

    /** A when with no matching branch inside a group with the given key: the group is closed and the error returned. */
    public static RuntimeException d(int key, Composer composer, boolean unused) {
        composer.a0(key);
        composer.q(false);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
