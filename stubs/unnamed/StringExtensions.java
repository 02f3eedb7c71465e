// Stand-in for kotlin.text's startsWith(prefix, ignoreCase) and toIntOrNull under the names its callers give them.
package unnamed;

public final class StringExtensions {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer parseOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
