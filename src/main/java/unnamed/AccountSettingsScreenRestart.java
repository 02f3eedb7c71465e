package unnamed;

/** Re-runs AccountSettingsKt.AccountSettingsScreen with its arguments and the caller's flags. */
public final class AccountSettingsScreenRestart implements r52 {
    public final AccountValueCached principal;
    public final AccountUiState state;
    public final d52 onOpenRoute;
    public final d52 onOpenSettings;
    public final boolean errorsEnabled;
    public final boolean historyEnabled;
    public final b52 onRetry;
    public final PremiumState adNotice;
    public final d52 showAdBackdrop;
    public final b52 resolveAdKey;
    public final b52 openAdUpgrade;
    public final boolean page;
    public final boolean showQuickActions;
    public final b52 destructiveDestination;
    public final boolean analyticsEnabled;
    public final b52 openDiagnostics;
    public final b52 signOutAll;
    public final b52 signOut;
    public final int changed;
    public final int changed1;

    public AccountSettingsScreenRestart(AccountValueCached principal, AccountUiState state, d52 onOpenRoute, d52 onOpenSettings,
            boolean errorsEnabled, boolean historyEnabled, b52 onRetry, PremiumState adNotice, d52 showAdBackdrop, b52 resolveAdKey,
            b52 openAdUpgrade, boolean page, boolean showQuickActions, b52 destructiveDestination, boolean analyticsEnabled,
            b52 openDiagnostics, b52 signOutAll, b52 signOut, int changed, int changed1) {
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
        AccountSettingsKt.AccountSettingsScreen(principal, state, onOpenRoute, onOpenSettings, errorsEnabled, historyEnabled, onRetry, adNotice,
                showAdBackdrop, resolveAdKey, openAdUpgrade, page, showQuickActions, destructiveDestination, analyticsEnabled, openDiagnostics,
                signOutAll, signOut, (Composer) composer, changed | 1, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
