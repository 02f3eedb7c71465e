package unnamed;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Where a history is kept (DispatchTask kind 21): its preferences and the entries there now.
 */
public final class HistoryPrefs {
    public final SharedPreferences prefs;
    public final List snapshot;

    public HistoryPrefs(SharedPreferences prefs, List snapshot) {
        this.prefs = prefs;
        this.snapshot = snapshot;
    }

    public List snapshot() {
        return snapshot;
    }
}
