// Stand-in for DataStore's SharedPreferencesView: the shared preferences a migration reads, limited to its keys
// (null keys: all of them).
package unnamed

import android.content.SharedPreferences

class PreferencesView(@JvmField val prefs: SharedPreferences, @JvmField val keys: Set<String>?) {
    fun getAll(): Map<String, Any?> = prefs.all.filterKeys { keys == null || it in keys }
}
