package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's panel (ServerListLambda kind 1): nothing here builds it, so it throws. */
public final class PanelComposables {
    public static void panel(PanelModel panel, OneArgFunction callback, Modifier modifier, NoArgFunction action, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's panel");
    }

    private PanelComposables() {}
}
