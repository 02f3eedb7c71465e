// Stand-in for Compose foundation's Modifier.border(width, color, shape) and Modifier.clickable under the name the
// merged screens give them (as ModifierStyles).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class SurfaceStyles {
    public static Modifier surface(Modifier modifier, float width, long color, Object shape) {
        return ModifierStyles.border(modifier, width, color, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        return ModifierStyles.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
