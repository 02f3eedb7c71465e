// TextPresence stands in for Kotlin's isNullOrBlank negated (kotlin.text, inline, written out): a value that holds text.
package unnamed;

import kotlin.text.StringsKt;

public final class TextPresence {
    private TextPresence() {}

    public static boolean has(CharSequence s) {
        return s != null && !StringsKt.isBlank(s);
    }
}
