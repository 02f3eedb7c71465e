// Stand-in for androidx.activity.compose's BackHandler under its R8 name (a), with foundation's
// animateContentSize (l).
package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

public final class BackHandlerHelpers {
    private BackHandlerHelpers() {}

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack);
    }

    /** Modifier.animateContentSize(spec): nothing is animated on the host; the spec is carried. */
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier, Object spec) {
        return modifier.then(androidx.compose.ui.Modifier.Companion.element("animateContentSize", spec));
    }

    /** Material 3's TextFieldImpl/decoration box: a text field node showing the value. */
    public static void b(TextFieldType type, String value, kotlin.jvm.functions.Function2 innerTextField, KeyboardOptions options, Object label,
            kotlin.jvm.functions.Function2 placeholder, Object leadingIcon, boolean singleLine, boolean enabled,
            boolean isError, MutableInteractionSource interactionSource, PaddingValuesImpl contentPadding, ComponentColors colors, kotlin.jvm.functions.Function2 container,
            Composer composer, int changed, int changed1) {
        androidx.compose.ui.node.LayoutNode node = composer.emit(type == TextFieldType.Outlined ? "OutlinedTextField" : "TextField", value, androidx.compose.ui.Modifier.Companion);
        node.enabled = enabled;
    }
}
