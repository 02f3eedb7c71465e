/*
 * Holds every argument the account settings screen was last called with, so the screen can be
 * drawn again. When invoked, it calls AccountSettingsKt.AccountSettingsScreen once more with those
 * stored values and the composer it was given. The second invoke argument is ignored. changed is
 * passed back with bit 0 set, and changed1 is passed back as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs AccountSettingsKt.AccountSettingsScreen with its arguments and the caller's flags. */
public final class AccountSettingsScreenRestart implements Function2 {
    /**
     * The fields are in the same order as the screen's parameters, and they are stored exactly as
     * received.
     */
    public final AccountValueCached principal;
    public final AccountUiState state;
    public final Function1 onOpenRoute;
    public final Function1 onOpenSettings;
    public final boolean errorsEnabled;
    public final boolean historyEnabled;
    public final Function0 onRetry;
    public final PremiumState adNotice;
    public final Function1 showAdBackdrop;
    public final Function0 resolveAdKey;
    public final Function0 openAdUpgrade;
    /**
     * Kept as given, so a rerun draws the same page or non-page form as the first call.
     */
    public final boolean page;
    public final boolean showQuickActions;
    public final Function0 destructiveDestination;
    public final boolean analyticsEnabled;
    public final Function0 openDiagnostics;
    public final Function0 signOutAll;
    public final Function0 signOut;
    /**
     * ORed with 1 on every rerun; for example, a stored 6 is passed as 7.
     */
    public final int changed;
    /**
     * Passed back to the screen unchanged.
     */
    public final int changed1;

    public AccountSettingsScreenRestart(AccountValueCached principal, AccountUiState state, Function1 onOpenRoute, Function1 onOpenSettings,
            boolean errorsEnabled, boolean historyEnabled, Function0 onRetry, PremiumState adNotice, Function1 showAdBackdrop, Function0 resolveAdKey,
            Function0 openAdUpgrade, boolean page, boolean showQuickActions, Function0 destructiveDestination, boolean analyticsEnabled,
            Function0 openDiagnostics, Function0 signOutAll, Function0 signOut, int changed, int changed1) {
        this.principal = principal;
        this.state = state;
        this.onOpenRoute = onOpenRoute;
        this.onOpenSettings = onOpenSettings;
        this.errorsEnabled = errorsEnabled;
        this.historyEnabled = historyEnabled;
        this.onRetry = onRetry;
        this.adNotice = adNotice;
        this.showAdBackdrop = showAdBackdrop;
        this.resolveAdKey = resolveAdKey;
        this.openAdUpgrade = openAdUpgrade;
        this.page = page;
        this.showQuickActions = showQuickActions;
        this.destructiveDestination = destructiveDestination;
        this.analyticsEnabled = analyticsEnabled;
        this.openDiagnostics = openDiagnostics;
        this.signOutAll = signOutAll;
        this.signOut = signOut;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is the only new input on a rerun. If a parameter is added to the screen, it
        // must be added here as well: as a field, in the constructor, and in this call, at the
        // same position each time.
        AccountSettingsKt.AccountSettingsScreen(principal, state, onOpenRoute, onOpenSettings, errorsEnabled, historyEnabled, onRetry, adNotice,
                showAdBackdrop, resolveAdKey, openAdUpgrade, page, showQuickActions, destructiveDestination, analyticsEnabled, openDiagnostics,
                signOutAll, signOut, (Composer) composer, changed | 1, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
