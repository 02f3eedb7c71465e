// MigrationHolder stands in for androidx.datastore's SharedPreferencesMigration (CoroutineLambda kind 4, its
// cleanUp, which nothing here builds): the preferences migrated, the keys taken over, and the file to delete.
package unnamed

import android.content.Context

class MigrationHolder(
    @JvmField val preferences: Lazy<Any?>,
    @JvmField val keysToMigrate: MutableSet<String>?,
    @JvmField val context: Context?,
    @JvmField val name: String,
)
