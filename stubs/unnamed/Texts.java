// Texts stands in for kotlin.text.StringsKt under the name these callers use (R8 merged its parts): each
// method calls the real one.
package unnamed;

import kotlin.text.StringsKt;

public final class Texts {
    private Texts() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String trimEnd(String s, char c) {
        return StringsKt.trimEnd(s, new char[] {c});
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }
}
