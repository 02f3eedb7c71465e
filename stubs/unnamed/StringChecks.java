// StringChecks stands in for kotlin.text.StringsKt (R8 merged its parts; two calls keep one-letter names):
// each method calls the real one, the $default forms with their mask resolved.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** isNullOrEmpty is inline in Kotlin, so it is written out here. */
    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** indexOf$default: the mask leaves out what the caller did not give. */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** lastIndexOf$default: the mask leaves out what the caller did not give. */
    public static int lastIndexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    /** split$default with only the delimiters given. */
    public static List<String> split(CharSequence s, char[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** substringAfter(delimiter): the whole string when the delimiter is missing. */
    public static String W0(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    /** contains(char). */
    public static boolean p0(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }
}
