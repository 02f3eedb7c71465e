package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's routing template screen (ServerListLambda kind 6): nothing here builds it, so it throws. */
public final class TemplateScreens {
    public static void templateScreen(TemplateSource source, DialogState dialogState, TemplateOptions options, FilterViewModel viewModel, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's template screen");
    }

    private TemplateScreens() {}
}
