// Stand-in for Compose foundation's Modifier.selectable: a click element that selects the item (it carries its
// selected state; the stand-in's clicks run onClick).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class SelectionModifiers {
    private SelectionModifiers() {}

    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, Object role, Function0 onClick,
            int defaults) {
        // Bit 2 of defaults leaves enabled at its default, true.
        boolean on = (defaults & 2) != 0 || enabled;
        return modifier.then(Modifier.Companion.element("selected", selected))
                .then(ClickableModifiers.clickable(Modifier.Companion, on, null, role instanceof Role ? (Role) role : null, onClick, 0));
    }
}
