// Stand-in for DataStore's SharedPreferencesMigration as its migration runner (SuspendStateTask kind 4) uses it:
// whether it should run for the data, the migrate function (view, data -> data), the lazily opened preferences and
// the keys it migrates.
package unnamed

import android.content.SharedPreferences

open class PreferencesMigration(
    @JvmField val preferences: Lazy<SharedPreferences>,
    @JvmField val keys: Set<String>?,
    @JvmField val migrate: Function2<PreferencesView, Any?, Any?>,
    private val shouldRunFor: (Any?) -> Boolean = { true },
) {
    fun shouldRun(data: Any?): Boolean = shouldRunFor(data)

    /** Removes the migrated keys (all of them when keys is null) once the migration has been committed. */
    fun cleanUp() {
        val editor = preferences.value.edit()
        if (keys == null) editor.clear() else keys.forEach { editor.remove(it) }
        editor.commit()
    }
}
