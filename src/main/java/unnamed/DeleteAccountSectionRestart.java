package unnamed;

/** Re-runs AccountSettingsKt.DeleteAccountSection with its arguments when its scope recomposes alone. */
public final class DeleteAccountSectionRestart implements r52 {
    public final AccountUiState state;
    public final boolean errorsEnabled;
    public final b52 onRetry;
    public final d52 onOpenRoute;
    public final b52 resolveAdKey;
    public final int changed;

    public DeleteAccountSectionRestart(AccountUiState state, boolean errorsEnabled, b52 onRetry, d52 onOpenRoute, b52 resolveAdKey, int changed) {
        this.state = state;
        this.errorsEnabled = errorsEnabled;
        this.onRetry = onRetry;
        this.onOpenRoute = onOpenRoute;
        this.resolveAdKey = resolveAdKey;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountSettingsKt.DeleteAccountSection(state, errorsEnabled, onRetry, onOpenRoute, resolveAdKey, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
