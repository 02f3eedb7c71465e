package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's option chip (ServerListLambda kind 8): nothing here builds it, so it throws. */
public final class OptionChips {
    public static void optionChip(String label, String id, String tag, boolean selected, NoArgFunction onClick, Modifier modifier, int icon, boolean enabled, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's option chip");
    }

    private OptionChips() {}
}
