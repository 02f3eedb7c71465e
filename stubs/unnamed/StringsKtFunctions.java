// StringsKtFunctions stands in for kotlin.text.StringsKt (R8 merged its parts into this class): each one-letter
// method calls the real function it was.
package unnamed;

import kotlin.text.StringsKt;

public final class StringsKtFunctions {
    private StringsKtFunctions() {}

    /** isBlank. */
    public static boolean z0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** trim. */
    public static CharSequence U0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** contains(other, ignoreCase). */
    public static boolean o0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** substringBefore(delimiter): the whole string when the delimiter is missing. */
    public static String Q0(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** removePrefix. */
    public static String H0(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** take(n). */
    public static String S0(int n, String s) {
        return StringsKt.take(s, n);
    }
}
