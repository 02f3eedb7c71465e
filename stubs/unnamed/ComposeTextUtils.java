// Stand-in for Compose helpers R8 merged under this name: foundation's Spacer(modifier) (as RecomposeScopeHelpers.f) and the
// CharSequence form of an annotated string's text.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeTextUtils {
    public static void spacer(Composer composer, Modifier modifier) {
        RecomposeScopeHelpers.f(composer, modifier);
    }

    public static CharSequence asCharSequence(String text) {
        return text;
    }
}
