/*
 * Captures one DeleteAccountSection call's arguments in final fields at construction, so invoking
 * the object later repeats that call with the same values and whatever composer it is handed. The
 * second argument is never read, and the call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs AccountSettingsKt.DeleteAccountSection with its arguments when its scope recomposes alone. */
public final class DeleteAccountSectionRestart implements Function2 {
    public final AccountUiState state;
    public final boolean errorsEnabled;
    public final Function0 onRetry;
    public final Function1 onOpenRoute;
    public final Function0 resolveAdKey;
    public final int changed;

    public DeleteAccountSectionRestart(AccountUiState state, boolean errorsEnabled, Function0 onRetry, Function1 onOpenRoute, Function0 resolveAdKey, int changed) {
        this.state = state;
        this.errorsEnabled = errorsEnabled;
        this.onRetry = onRetry;
        this.onOpenRoute = onOpenRoute;
        this.resolveAdKey = resolveAdKey;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on in the stored mask on each call, so repeated restarts pass the same
        // value: a mask of 4 goes in as 5, and a mask of 5 stays 5.
        AccountSettingsKt.DeleteAccountSection(state, errorsEnabled, onRetry, onOpenRoute, resolveAdKey, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
