// Stand-in for Compose foundation's border and clickable modifiers and material3's OutlinedTextField, under the
// descriptive callers' name. A clickable puts its handler on the node; a text field records a TextField node
// with its value and input handler, its placeholder (while empty) and trailing content inside.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierStyles {
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(Modifier.Companion.element("border", LongUtils.format(color)));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the defaults mask. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return modifier.then(new Modifier.Click(() -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, on, "clickable"));
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 placeholder, Object leadingIcon, Function2 trailingIcon, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        LayoutNode node = composer.startContainer("TextField", modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        if (placeholder != null && value.isEmpty()) placeholder.invoke(composer, 0);
        if (trailingIcon != null) trailingIcon.invoke(composer, 0);
        composer.endContainer();
    }
}
