// Stand-in for Compose UI's ComposedModifierKt.materialize and two material3 composables under the name the merged
// screens give them: BasicAlertDialog (a Dialog node whose value is the dismiss request, holding its content) and
// RadioButton (a RadioButton node with its selected state; the colours are the caller's, not drawn).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWidgets {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return Widgets.materializeModifier(composer, modifier);
    }

    public static void alertDialog(Function0 onDismissRequest, Modifier modifier, boolean usePlatformDefaultWidth, Object properties,
            Object shape, Object colors, Function2 content, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startContainer("Dialog", modifier == null ? Modifier.Companion : modifier);
        node.value = onDismissRequest;
        content.invoke(composer, 0);
        composer.endContainer();
    }

    public static void switchControl(boolean selected, Function0 onClick, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        LayoutNode node = composer.emit("RadioButton", null, Modifier.Companion);
        node.checked = selected;
        node.onClick = onClick;
    }
}
