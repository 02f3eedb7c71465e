package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The other version's account summary card (DeviceConflictLambda kind 0, a bottom card nothing here builds); its
 * body is that version's, so it throws.
 */
public final class CompatHelpers {
    private CompatHelpers() {}

    public static void renderAccountSummary(AccountUiState state, EventHandler onEvent, Modifier modifier, Object extra,
            Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's account summary");
    }
}
