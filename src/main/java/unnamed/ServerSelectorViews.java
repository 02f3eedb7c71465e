/** The other version's home server selector (LegalSheetContent kind 18): nothing here builds it, so it throws. */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ServerSelectorViews {
    public static void serverSelector(Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server selector");
    }

    public static void serverSelectorWithStatus(ServerStatus status, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server selector");
    }

    private ServerSelectorViews() {}
}
