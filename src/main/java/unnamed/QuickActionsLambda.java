/*
 * Draws the diagnostics card's content as a lambda taking scope, composer and change flags: when
 * the composer.S check returns true, it draws one SettingsItem titled from
 * R.string.diagnostics_title and tagged "account.settings.diagnostics"; otherwise it calls
 * composer.V instead.
 */
package unnamed;

import com.lanbemex.vpn.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The diagnostics card of the page layout: one row whose click asks to confirm opening diagnostics. */
public final class QuickActionsLambda implements Function3 {
    public final int kind;
    public final MyWayColors colors;
    public final SnapshotMutableState confirmOpen;

    public QuickActionsLambda(int kind, MyWayColors colors, SnapshotMutableState confirmOpen) {
        this.kind = kind;
        this.colors = colors;
        this.confirmOpen = confirmOpen;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            // The click does not open diagnostics itself; it only sets confirmOpen to true and
            // leaves the confirmation to whatever reads that state.
            Function0 open = () -> {
                confirmOpen.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            AccountSettingsKt.SettingsItem(composer.context.getString(R.string.diagnostics_title), true, "account.settings.diagnostics", open, composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
