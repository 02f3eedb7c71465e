// Stands in for androidx.datastore.preferences.core.MutablePreferences (DataStore is not served): preferences an
// edit may change until they are frozen (flags.frozen), when the store takes them over.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReactiveState extends PrefsSnapshot {
    /** The freeze flag, as the recovered callers reach it. */
    public static final class Flags {
        public final AtomicBoolean frozen;

        Flags(boolean startFrozen) {
            this.frozen = new AtomicBoolean(startFrozen);
        }
    }

    private final Map<Object, Object> preferencesMap;
    public final Flags flags;

    public ReactiveState(Map<Object, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.flags = new Flags(startFrozen);
    }

    @Override
    public Map<Object, Object> asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }
}
