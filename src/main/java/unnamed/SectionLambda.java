/*
 * Composable content block whose invoke draws one of two settings groups, chosen by kind, from
 * fields that each constructor fills differently. Kind 0 comes from the first constructor and
 * reads first as an AuthToken and second as an AccountUiState. Every other kind comes from the
 * second constructor and reads first as the event callback and second and third as the two dialog
 * flags. Both paths emit into the composer passed in and return Unit.
 */
package unnamed;

import com.lanbemex.vpn.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of a settings group. Kind 0: the account summary (e-mail and plan; in the page form,
 * which has no device row, the account's devices too). Kind 1: the
 * security rows; "sign out" asks first when a store subscription renews (the store dialog),
 * otherwise it signs out at once, and "sign out everywhere" always asks.
 */
public final class SectionLambda implements Function2 {
    public final boolean flag;
    public final Object first;
    public final MyWayColors colors;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Account-summary form: page is stored as flag, and only then are the devices heading and
     * device section added.
     */
    public SectionLambda(boolean page, AuthToken token, MyWayColors colors, AccountUiState state, AccountValueCached principal, int kind) {
        this.flag = page;
        this.first = token;
        this.colors = colors;
        this.second = state;
        this.third = principal;
        this.kind = kind;
    }

    /**
     * Security-rows form: storeRenewal is stored as flag and decides whether sign out opens the
     * store dialog or signs out directly.
     */
    public SectionLambda(boolean storeRenewal, Function1 onEvent, MyWayColors colors, SnapshotMutableState signOutStoreOpen, SnapshotMutableState signOutAllOpen, int kind) {
        this.flag = storeRenewal;
        this.first = onEvent;
        this.colors = colors;
        this.second = signOutStoreOpen;
        this.third = signOutAllOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the second argument is false; if S then
        // returns false, V is called and the body is skipped, so nothing is emitted.
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        // Any kind other than 0 takes the security branch, so such an object must come from the
        // second constructor or the casts below fail.
        if (kind == 0) {
            AuthToken token = (AuthToken) first;
            if (token.email != null) {
                TextKt.b(token.email, ComposeUnitHelpers.L(androidx.compose.ui.Modifier.Companion, "account.settings.email"), colors.getInkStrong(), 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            TextKt.b(token.account.planId, ComposeUnitHelpers.L(androidx.compose.ui.Modifier.Companion, "account.settings.plan-name"), colors.getInkTertiary(), 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (flag) {
                TextKt.b(composer.context.getString(R.string.account_settings_devices), null, colors.getInkStrong(), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, TypographyDefaults.cardTitleStyle, composer, 0, 0, 131066);
                CoroutineUtils.deviceSection((AccountUiState) second, null, composer, 0);
            }
        } else {
            Function1 onEvent = (Function1) first;
            SnapshotMutableState signOutStoreOpen = (SnapshotMutableState) second;
            SnapshotMutableState signOutAllOpen = (SnapshotMutableState) third;
            boolean storeRenewal = flag;
            // On click with a store renewal, only the store dialog's flag is set to true;
            // otherwise SignOut is sent to onEvent at once.
            Function0 signOut = () -> {
                if (storeRenewal) {
                    signOutStoreOpen.setValue(Boolean.TRUE);
                } else {
                    onEvent.invoke(SignOut.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            };
            Function0 signOutAll = () -> {
                signOutAllOpen.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            AccountSettingsKt.SettingsItem(composer.context.getString(R.string.account_settings_signout_confirm), true, "account.settings.signout",
                    signOut, composer, 0);
            AccountSettingsKt.SettingsItem(composer.context.getString(R.string.account_settings_signout_all_confirm), true,
                    "account.settings.signout-all", signOutAll, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
