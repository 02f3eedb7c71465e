package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's server list section, header and favourite star (ServerListLambda kinds 10, 11, 9): nothing here builds them, so they throw. */
public final class ServerListComposables {
    public static void serverSection(ServerSection section, String title, OneArgFunction onClick, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server section");
    }

    /** The section as ScreenContentLambda's last kind calls it (another form of the same piece). */
    public static void serverSection(int changed, EventHandler onSelect, Composer composer, Modifier modifier, ServerSection section, boolean enabled) {
        throw new UnsupportedOperationException("the other version's server section");
    }

    public static void serverListHeader(ServerListState state, OneArgFunction onAction, Modifier modifier, PingPickerState pingPicker, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server list header");
    }

    public static VectorImage filledStar() {
        throw new UnsupportedOperationException("the other version's star icon");
    }

    private ServerListComposables() {}
}
