/*
 * Keeps every argument of one CountryList call so that composition can run it again: invoke takes
 * the composer, hands all stored values back to ComposeUiHelpers.CountryList unchanged and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/** CountryList's restart block: composes the list again with the same arguments. */
public final class CountryListRestart implements Function2 {
    /**
     * Stored by reference, not copied: a restart composes whatever the list holds at that moment.
     */
    public final ArrayList items;
    public final String selectedCode;
    public final AppLanguage language;
    public final String query;
    public final Consumer onQueryChange;
    public final String emptyText;
    public final Modifier modifier;
    public final String autoTitle;
    public final String autoSubtitle;
    public final boolean autoEnabled;
    public final Supplier onAutoSelect;
    public final boolean fillHeight;
    public final Consumer onCountrySelected;
    /**
     * The change mask of the first call; each restart reuses it rather than taking a fresh one.
     */
    public final int changed;

    public CountryListRestart(ArrayList items, String selectedCode, AppLanguage language, String query, Consumer onQueryChange,
            String emptyText, Modifier modifier, String autoTitle, String autoSubtitle, boolean autoEnabled, Supplier onAutoSelect,
            boolean fillHeight, Consumer onCountrySelected, int changed) {
        this.items = items;
        this.selectedCode = selectedCode;
        this.language = language;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.emptyText = emptyText;
        this.modifier = modifier;
        this.autoTitle = autoTitle;
        this.autoSubtitle = autoSubtitle;
        this.autoEnabled = autoEnabled;
        this.onAutoSelect = onAutoSelect;
        this.fillHeight = fillHeight;
        this.onCountrySelected = onCountrySelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 forces bit 0 on before RecomposeScopeHelpers.F sees it, so 6 becomes 7 and 7
        // stays 7; the force argument is not used.
        ComposeUiHelpers.CountryList(items, selectedCode, language, query, onQueryChange, emptyText, modifier, autoTitle, autoSubtitle,
                autoEnabled, onAutoSelect, fillHeight, onCountrySelected, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
