// Stand-in for Compose helpers under the name the server list gives them: updateChangedFlags (as RecomposeScopeHelpers.F), Spacer (as
// RecomposeScopeHelpers.f) and a modifier that hands its callback the layout's coordinates (onGloballyPositioned, carried as an element).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeHelpers.F(flags);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        RecomposeScopeHelpers.f(composer, modifier);
    }

    public static Modifier withCallback(Modifier modifier, OneArgFunction callback) {
        return modifier.then(Modifier.Companion.element("onGloballyPositioned", callback));
    }
}
