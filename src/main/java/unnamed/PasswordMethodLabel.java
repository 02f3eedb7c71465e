/*
 * Draws the sign-in method button's label as a three-argument composable block whose scope
 * argument is not read. It picks a string resource and draws it in the colours' accent.
 */
package unnamed;

import com.lanbemex.vpn.R;

import kotlin.jvm.functions.Function3;

/**
 * The sign-in method button's label: "Password" while the password fields are hidden, "Back" (to
 * the other methods) while they show.
 */
public final class PasswordMethodLabel implements Function3 {
    public final boolean passwordFormVisible;
    public final boolean isRegister;
    public final MyWayColors colors;

    public PasswordMethodLabel(boolean passwordFormVisible, boolean isRegister, MyWayColors colors) {
        this.passwordFormVisible = passwordFormVisible;
        this.isRegister = isRegister;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear: 16
        // gives false, while 0 or 17 give true. When S answers false, V runs instead of the
        // drawing.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // When passwordFormVisible is true, the back string is chosen; otherwise the password
            // string is chosen.
            String label = StringResourceHelpers.Z(passwordFormVisible ? R.string.account_ui_back : R.string.account_ui_password, composer);
            TextKt.b(label, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.g, composer, 0, 0, 131066);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
