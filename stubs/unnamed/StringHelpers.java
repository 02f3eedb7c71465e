// Stand-in for kotlin.text.StringsKt as PlatformUtils calls it (R8 merged its parts): split by delimiters (with the
// defaults mask of split$default) and trim.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {}

    /** split(delimiters) with the mask: bits 1 and 2 leave ignoreCase (false) and limit (0) at their defaults. */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
