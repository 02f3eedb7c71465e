// Stand-in for androidx.core's ResourcesCompat.ColorStateListCacheKey: resources and theme as one cache key.
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThemeKey && ((ThemeKey) o).resources.equals(resources) && Objects.equals(((ThemeKey) o).theme, theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
