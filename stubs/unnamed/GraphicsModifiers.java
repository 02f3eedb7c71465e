// Stand-in for Compose UI's Modifier.alpha under the descriptive callers' name (as AlphaBorderHelpers.r).
package unnamed;

import androidx.compose.ui.Modifier;

public final class GraphicsModifiers {
    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaBorderHelpers.r(modifier, alpha);
    }
}
