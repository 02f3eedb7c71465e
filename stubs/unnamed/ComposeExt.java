// Stand-in for Compose foundation modifiers R8 merged under this name: border (carried) and clickable (its
// handler goes on the node it is set on, as ModifierStyles' does).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeExt {
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return ModifierStyles.border(modifier, width, color, shape);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the defaults mask (bit 0: enabled left true). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int defaults) {
        return ModifierStyles.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
