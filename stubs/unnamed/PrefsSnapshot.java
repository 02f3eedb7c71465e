// Stands in for androidx.datastore.preferences.core.Preferences (DataStore is not served): a snapshot of the
// stored preferences, read as a map from key to value.
package unnamed;

import java.util.Map;

public abstract class PrefsSnapshot {
    public abstract Map<Object, Object> asMap();
}
