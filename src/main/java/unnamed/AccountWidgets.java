package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account stages' widgets under the name ScreenContentLambda gives them: button and field are the form's
 * (AccountFormParts.b, AccountFormParts.d); message is a stage's status line (an error, or a notice), shown only when there is one; progress is
 * the provisioning wait's spinner.
 */
public final class AccountWidgets {
    private AccountWidgets() {}

    public static void button(String text, String tag, boolean enabled, boolean loading, Function0 onClick, Composer composer,
            int changed, int defaults) {
        AccountFormParts.b(text, tag, enabled, loading, onClick, composer, changed, defaults);
    }

    public static void field(String label, String hint, String tag, String value, Function1 onValueChange, boolean isPassword,
            boolean passwordVisible, boolean enabled, String showLabel, String hideLabel, Function0 onToggleVisibility,
            String error, boolean newPassword, Composer composer, int changed, int changed1, int defaults) {
        AccountFormParts.d(label, hint, tag, value, onValueChange, isPassword, passwordVisible, enabled, showLabel, hideLabel,
                onToggleVisibility, error, newPassword, composer, changed, changed1, defaults);
    }

    /** The message line (tagged account.message, checked when it is an error); its enter transition is not run. */
    public static void message(String text, boolean isError, Object enter, Modifier modifier, Composer composer, int changed,
            int defaults) {
        if (text == null) {
            return;
        }
        LayoutNode node = composer.emit("Text", text, ComposeUnitHelpers.L(modifier == null ? Modifier.Companion : modifier, "account.message"));
        node.checked = isError;
    }

    public static void progress(int changed, Composer composer) {
        composer.emit("Progress", null, ComposeUnitHelpers.L(Modifier.Companion, "account.progress"));
    }
}
