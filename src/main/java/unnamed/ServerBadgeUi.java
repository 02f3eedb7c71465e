/** The other version's server badge (LegalSheetContent kind 20): nothing here builds it, so it throws. */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ServerBadgeUi {
    public static void renderServerBadge(ServerBadge badge, Modifier modifier, String label, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server badge");
    }

    private ServerBadgeUi() {}
}
