// Stand-in for a tagged text line R8 merged under this name (a): a Text node with its style and colour, tagged
// for tests (the tag is the second argument).
package unnamed;

import androidx.compose.ui.Modifier;

public final class TaggedText {
    private TaggedText() {}

    public static void a(String text, String tag, TextStyleValue style, long color, Modifier modifier, boolean singleLine,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        TextKt.b(text, ComposeUnitHelpers.L(base, tag), color, 0L, null, 0L, null, 0L, 0, !singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1,
                null, style, composer, 0, 0, 0);
    }
}
