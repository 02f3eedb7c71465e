package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's titled section (ServerListLambda kind 14): nothing here builds it, so it throws. */
public final class SectionComposables {
    public static void section(String title, NoArgFunction onClick, Modifier modifier, ContentLambda content, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's section");
    }

    private SectionComposables() {}
}
