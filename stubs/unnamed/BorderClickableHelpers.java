// Stand-in for Compose statics R8 merged into one class: foundation's Modifier.border(width, color, shape) (l; the
// colour is carried), Modifier.clickable with an interaction source (q) and material3's OutlinedTextField (a).
package unnamed;

import androidx.compose.ui.Modifier;

public final class BorderClickableHelpers {
    private BorderClickableHelpers() {}

    public static Modifier l(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(Modifier.Companion.element("border", LongUtils.format(color)));
    }

    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick). */
    public static Modifier q(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierStyles.clickable(modifier, enabled, null, role, onClick, 0);
    }

    /** OutlinedTextField(value, onValueChange, ...): a TextField node holding the value; typing goes to onValueChange. */
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, TextStyleValue textStyle,
            Object label, kotlin.jvm.functions.Function2 placeholder, Object leadingIcon, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, ComponentColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        androidx.compose.ui.node.LayoutNode node = composer.startContainer("TextField", modifier);
        node.text = value;
        node.enabled = enabled;
        node.onValueChange = onValueChange;
        if (placeholder != null && value.isEmpty()) placeholder.invoke(composer, 0);
        composer.endContainer();
    }

    /** A corner radius shrunk by a stroke width on both axes, not below zero. */
    public static long Z(float stroke, long radius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - stroke);
        float y = Math.max(0f, Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL)) - stroke);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Modifier.combinedClickable(onLongClick, onClick), as its compiled form orders them: the click is the node's handler, the long click carried. */
    @SuppressWarnings("unchecked")
    public static Modifier t(Modifier modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        return modifier.then(new Modifier.Click(onClick, true, "combinedClickable"))
                .then(Modifier.Companion.element("onLongClick", onLongClick));
    }
}
