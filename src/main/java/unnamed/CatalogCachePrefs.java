package unnamed;

import android.content.SharedPreferences;

/**
 * Small persistence wrapper.
 *
 * <p>Removes the legacy {@code "catalog"} entry from the preferences when created.
 */
public final class CatalogCachePrefs {

    public final SharedPreferences prefs;

    public CatalogCachePrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        // Skips opening an editor when the key is already absent. apply() writes asynchronously.
        if (prefs.contains("catalog")) {
            prefs.edit().remove("catalog").apply();
        }
    }
}
