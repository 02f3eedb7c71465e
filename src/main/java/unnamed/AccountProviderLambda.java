/*
 * A two-argument function taking a Composer and an Integer, whose behaviour the chosen constructor
 * fixes. The four-argument constructor sets mode 0, which draws the account header and, in one
 * case, a provider label and a Google button. The five-argument constructor sets mode 1, which
 * hands the same four fields to AccountStatusScreens.providerSection. Both modes return Unit.
 */
package unnamed;

import com.lanbemex.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountProviderLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; any value other than 0 takes the default branch, as
     * 1 does.
     */
    public final int mode;
    public final AccountState state;
    public final Function1 onResult;
    public final boolean isRetry;
    public final Function0 callback;

    public AccountProviderLambda(AccountState accountState, Function1 onResult, boolean isRetry, Function0 callback) {
        this.mode = 0;
        this.state = accountState;
        this.onResult = onResult;
        this.isRetry = isRetry;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // S gets bit 0 of the int and whether its low two bits differ from 2: for 3 that
                // is (1, true), for 2 it is (0, false). When S returns false, only V runs.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    AccountState accountState = state;
                    String label = accountState.label;
                    Function1 onResult = this.onResult;
                    boolean changed = composer.g(onResult);
                    Object remembered = composer.P();
                    // A new SwitchLambda is built and stored only when g reports onResult changed
                    // or P returned ComposerCompanion.a; otherwise the stored one is reused.
                    if (changed || remembered == ComposerCompanion.a) {
                        remembered = new SwitchLambda(5, onResult);
                        composer.k0(remembered);
                    }
                    // The header gets onResult both directly and wrapped in the stored
                    // SwitchLambda.
                    AccountAuthUtils.header(accountState, onResult, label, (Function1) remembered, composer, 0, 0);
                    AuthOptions options = accountState.settings.authOptions;
                    boolean configured = options.enabled && options.available && options.providerIds.contains(Integer.valueOf(2)) && !StringChecks.isBlank("");
                    // The provider block shows only when isRetry is true, configured is false and
                    // the status value is idle or complete; a retry with status idle and no
                    // configured options takes the else branch. Each branch calls a0 with its own
                    // constant and then q(false).
                    if (!isRetry || configured || !StringResourceHelpers.P(new String[]{"idle", "complete"}).contains(accountState.status.value)) {
                        composer.a0(684298411);
                        composer.q(false);
                    } else {
                        composer.a0(684034136);
                        TextComposables.text(StringResourceHelpers.Z(R.string.account_ui_provider, composer), null, ((MyWayColors) composer.k(ColorLocals.current)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, AccountStyles.providerLabelStyle, composer, 0, 0, 131066);
                        // The third argument is true only while the account is not busy; callback
                        // is handed on to the button.
                        ProviderButtons.button("Google", "account.provider", !accountState.busy, false, callback, composer, 3126, 0);
                        composer.q(false);
                    }
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountStatusScreens.providerSection(state, onResult, isRetry, callback, composer2, AppHelpers.flags(1));
                return unit;
        }
    }

    /**
     * The variant argument is not read; choosing this constructor alone gives mode 1.
     */
    public AccountProviderLambda(AccountState accountState, Function1 onResult, boolean isRetry, Function0 callback, int variant) {
        this.mode = 1;
        this.state = accountState;
        this.onResult = onResult;
        this.isRetry = isRetry;
        this.callback = callback;
    }
}
