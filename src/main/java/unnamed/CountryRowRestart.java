/*
 * Keeps the arguments of one CountryRow call so composition can run that row again; invoke casts
 * its first argument to Composer and replays the stored values through
 * ComposeUiHelpers.CountryRow.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** CountryRow's restart block: composes the row again with the same arguments. */
public final class CountryRowRestart implements Function2 {
    public final String code;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final AppLanguage language;
    public final Modifier modifier;
    /**
     * Passed back as is, so the same click callback instance fires after a restart.
     */
    public final Supplier onClick;
    public final int changed;

    public CountryRowRestart(String code, String title, String subtitle, boolean selected, boolean enabled, AppLanguage language,
            Modifier modifier, Supplier onClick, int changed) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.language = language;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Each replay sets bit 0 of the stored mask (4 gives 5) before RecomposeScopeHelpers.F;
        // force goes unused.
        ComposeUiHelpers.CountryRow(code, title, subtitle, selected, enabled, language, modifier, onClick, (Composer) composer,
                RecomposeScopeHelpers.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
