// Stand-in for the keyed data store the edit helper suspends on (a DataStore edit under a key): edit runs block on
// the entry for key and returns when the edit is written. Nothing in the app builds one here.
package unnamed

interface KeyedStore {
    suspend fun edit(key: String, block: Any): Any?
}
