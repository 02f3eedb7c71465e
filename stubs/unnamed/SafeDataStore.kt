// Stands in for androidx.datastore.preferences.core.PreferenceDataStore (DataStore is not served): the
// preferences DataStore, over the DataStore that keeps the preferences file; reads and updates go to it.
package unnamed

class SafeDataStore(private val delegate: DataStoreApi<PrefsSnapshot>) : DataStoreApi<PrefsSnapshot> by delegate
