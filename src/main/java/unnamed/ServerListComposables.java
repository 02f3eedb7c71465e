package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's server list section and header (ServerListLambda kinds 10, 11: nothing here builds them, so they throw), and the favourite star (kind 9). */
public final class ServerListComposables {
    public static void serverSection(ServerSection section, String title, OneArgFunction onClick, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server section");
    }

    public static void serverListHeader(ServerListState state, OneArgFunction onAction, Modifier modifier, PingPickerState pingPicker, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's server list header");
    }

    /** A favourite's star (ServerListLambda kind 9). */
    public static VectorImage filledStar() {
        return new VectorImage("Filled.Star");
    }

    private ServerListComposables() {}
}
