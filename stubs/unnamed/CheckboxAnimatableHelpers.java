// Stand-in for helpers that R8 merged into one class: material3's Checkbox (b: a Checkbox node with its checked
// state; a click gives onCheckedChange the opposite, when it has one) and Animatable(initialValue) (a).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class CheckboxAnimatableHelpers {
    private CheckboxAnimatableHelpers() {}

    public static void b(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emit("Checkbox", null, modifier);
        node.checked = checked;
        node.enabled = (defaults & 8) != 0 || enabled;
        if (onCheckedChange != null) {
            node.onClick = () -> onCheckedChange.invoke(!checked);
        }
    }

    public static hs a(float initialValue) {
        return new hs(initialValue);
    }
}
