// Stand-in for Compose material3's Checkbox under its R8 name (b): a Checkbox node with its checked state; its
// click is onCheckedChange's, when it has one.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class fq2 {
    private fq2() {}

    public static void b(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emit("Checkbox", null, modifier);
        node.checked = checked;
        node.enabled = enabled;
        if (onCheckedChange != null) node.onClick = () -> onCheckedChange.invoke(!checked);
    }
}
