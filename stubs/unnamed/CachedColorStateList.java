// Stand-in for androidx.core's ResourcesCompat.ColorStateListCacheEntry: an inflated list with the configuration and
// the theme's hash (0 for none) it was inflated under.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class CachedColorStateList {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public CachedColorStateList(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
