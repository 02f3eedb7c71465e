/*
 * Static composable helpers for the account form. d builds a full-width column: a label, a text
 * field tagged with tag, then an optional visibility toggle and an optional error line. The toggle
 * and error line are tagged by adding a suffix to that tag. e emits one tagged text node with a
 * highlighted flag. b emits a full-width tagged button that wraps its text. Each helper takes the
 * caller's composer and emits into it directly.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/**
 * The account form's pieces (R8 merged them into one class): d = a labelled text field (with a
 * show/hide toggle for a password and its error under it), e = a notice line, b = the primary button.
 */
public final class AccountFormParts {
    private AccountFormParts() {}

    public static void d(String label, String hint, String tag, String value, kotlin.jvm.functions.Function1 onValueChange, boolean isPassword,
            boolean passwordVisible, boolean enabled, String showLabel, String hideLabel, kotlin.jvm.functions.Function0 onToggleVisibility,
            String error, boolean newPassword, Composer composer, int changed, int changed1, int defaults) {
        // The field's test tag is the caller's tag unchanged; the toggle and error tags below
        // extend it.
        Modifier fieldModifier = ComposeUnitHelpers.L(SizeKt.d(Modifier.Companion, 1.0F), tag);
        composer.startContainer("Column", SizeKt.d(Modifier.Companion, 1.0F));
        TextKt.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.g, composer, 0, 0, 131070);
        // A hidden password shows as dots; typing still gives onValueChange the plain text.
        LayoutNode field = composer.startContainer("TextField", fieldModifier);
        // With value "abc" hidden, the field shows three bullet characters. A null value stays
        // null, and a visible password or a non-password field shows value as given.
        field.text = isPassword && !passwordVisible && value != null ? "\u2022".repeat(value.length()) : value;
        field.value = hint;
        field.enabled = enabled;
        field.onValueChange = onValueChange;
        composer.endContainer();
        // The toggle appears only for a password field that has a callback. It is labelled
        // hideLabel while the password is visible and showLabel while hidden, and it shares the
        // field's enabled state.
        if (isPassword && onToggleVisibility != null) {
            LayoutNode toggle = composer.emit("TextButton", passwordVisible ? hideLabel : showLabel,
                    ComposeUnitHelpers.L(Modifier.Companion, tag + ".visibility"));
            toggle.onClick = onToggleVisibility;
            toggle.enabled = enabled;
        }
        // A null error omits the line. With tag "email", the line's tag is "email.error".
        if (error != null) {
            TextKt.b(error, ComposeUnitHelpers.L(Modifier.Companion, tag + ".error"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.e,
                    composer, 0, 0, 131070);
        }
        composer.endContainer();
    }

    public static void e(String text, boolean highlighted, Modifier modifier, String tag, Composer composer, int changed,
            int defaults) {
        // A null modifier falls back to the empty Modifier, so the tag can still be attached.
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        LayoutNode node = composer.emit("Text", text, ComposeUnitHelpers.L(base, tag));
        node.checked = highlighted;
    }

    public static void b(String text, String tag, boolean enabled, boolean loading, kotlin.jvm.functions.Function0 onClick, Composer composer,
            int changed, int defaults) {
        LayoutNode button = composer.startContainer("Button", ComposeUnitHelpers.L(SizeKt.d(Modifier.Companion, 1.0F), tag));
        button.onClick = onClick;
        // For example, enabled true with loading true gives a disabled button.
        button.enabled = enabled && !loading;
        composer.emit("Text", text, null);
        composer.endContainer();
    }
}
