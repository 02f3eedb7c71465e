package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The search field's trailing clear button: shown while the query is not empty, it empties the
 * query. It is an icon in the palette's muted colour, described by the language's word for clear.
 */
public final class ClearButtonContent implements Function2 {
    public final String query;
    public final SignalPalette palette;
    public final Consumer onQueryChange;
    public final AppLanguage language;

    public ClearButtonContent(String query, SignalPalette palette, Consumer onQueryChange, AppLanguage language) {
        this.query = query;
        this.palette = palette;
        this.onQueryChange = onQueryChange;
        this.language = language;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(query.isEmpty() ? 0 : 1);
        if (!query.isEmpty()) {
            String description = language == AppLanguage.EN ? "Clear" : "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c";
            Modifier click = ModifierStyles.clickable(Modifier.Companion, true, null, new ToggleRole(0), () -> onQueryChange.invoke(""), 0);
            Icons.icon(null, description, click, Colors.toColor(palette.mutedColor), c, 0, 0);
        }
        c.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
