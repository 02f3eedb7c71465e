// Stand-in for Firebase messaging's SharedPreferencesQueue as DispatchRunnable kind 25 (which nothing here builds)
// saves it: the queued values, the preferences, their key and the separator they are joined with.
package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public class PrefsQueue {
    public final ArrayDeque<String> values = new ArrayDeque<>();
    public SharedPreferences prefs;
    public String key;
    public String separator;
}
