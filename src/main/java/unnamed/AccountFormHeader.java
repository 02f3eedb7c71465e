/*
 * Renders the compact form's two-tab header as a composable function of a composer and a change
 * mask. Each call hands the low bits of the mask to composer.S. When that returns true, it lays
 * out a full-width row holding the two tabs and closes the row. When it returns false, it calls
 * composer.V and draws nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The compact account form's header: the sign-in and register tabs side by side. A tab click
 * gives onHeaderAction whether the register tab was chosen; both are disabled while loading.
 */
public final class AccountFormHeader implements Function2 {
    public final boolean isRegister;
    public final boolean isLoading;
    public final Function1 onHeaderAction;
    public final boolean recoveryAvailable;
    public final LinkedHashMap strings;

    public AccountFormHeader(boolean isRegister, boolean isLoading, Function1 onHeaderAction, boolean recoveryAvailable, LinkedHashMap strings) {
        this.isRegister = isRegister;
        this.isLoading = isLoading;
        this.onHeaderAction = onHeaderAction;
        this.recoveryAvailable = recoveryAvailable;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0–1 of changed equal 2. For example, changed
        // = 2 gives false, while 0, 1 or 3 give true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Both tabs take weight 1 with fill, so they split the row's full width evenly.
            composer.startContainer("Row", SizeKt.d(Modifier.Companion, 1.0F));
            // Selection comes from isRegister alone: it is false for the login tab and true for
            // the register tab. Exactly one tab is therefore marked, and both share the same
            // enabled value.
            ComposeAppUtilsKt.underlinedTab(StringResourceHelpers.Z(R.string.account_ui_login_tab, composer), !isRegister, !isLoading,
                    new LayoutWeightElement(1.0F, true), () -> onHeaderAction.invoke(Boolean.FALSE), composer, 0);
            ComposeAppUtilsKt.underlinedTab(StringResourceHelpers.Z(R.string.account_ui_register_tab, composer), isRegister, !isLoading,
                    new LayoutWeightElement(1.0F, true), () -> onHeaderAction.invoke(Boolean.TRUE), composer, 0);
            composer.endContainer();
        } else {
            composer.V();
        }
        // The return value is always Unit, and it is the same in both branches.
        return kotlin.Unit.INSTANCE;
    }
}
