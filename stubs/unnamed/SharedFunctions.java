// Stand-in for library statics that R8 merged into one class, as PlatformUtils calls them: Compose text's code point
// classes (CodepointHelpers: whitespace, letter, punctuation), foundation's offset modifier and its verticalScroll and
// rememberScrollState (as LocalProviders: the scroll is carried, nothing scrolls here).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SharedFunctions {
    private SharedFunctions() {}

    public static boolean isWhitespaceCodePoint(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 0xA0;
    }

    public static boolean isLetterCodePoint(int codePoint) {
        return Character.isLetterOrDigit(codePoint);
    }

    public static boolean isPunctuationCodePoint(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /** Modifier.offset { IntOffset }: the offset block is carried, read by nothing that draws. */
    public static Modifier offset(Modifier modifier, Function1 offset) {
        return modifier.then(Modifier.Companion.element("offset", offset));
    }

    public static Modifier verticalScroll(Modifier modifier, Object state, boolean enabled) {
        return LocalProviders.verticalScroll(modifier, state, enabled);
    }

    public static Object rememberScrollState(Composer composer) {
        return LocalProviders.rememberScrollState(composer);
    }
}
