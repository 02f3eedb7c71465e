// Stand-in for Compose foundation's Modifier.border(width, color, shape) under its R8 name (l): the colour is carried;
// q = Modifier.clickable with an interaction source.
package unnamed;

import androidx.compose.ui.Modifier;

public final class fi7 {
    private fi7() {}

    public static Modifier l(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(Modifier.Companion.element("border", LongUtils.format(color)));
    }

    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick). */
    public static Modifier q(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierStyles.clickable(modifier, enabled, null, role, onClick, 0);
    }
}
