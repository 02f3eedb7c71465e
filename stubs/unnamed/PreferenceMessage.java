// Stands in for androidx DataStore's PreferencesProto.PreferenceMap (protobuf-lite): the preferences by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMessage {
    private final LinkedHashMap<String, Object> entries;

    public PreferenceMessage(Map<String, Object> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    /** getPreferencesMap. */
    public Map<String, Object> entries() {
        return entries;
    }

    /** getMutablePreferencesMap: only a builder's own copy is changed through it. */
    public Map<String, Object> mutableEntries() {
        return entries;
    }

    public Object toBuilder() {
        return new PreferenceMessageBuilder(this);
    }
}
