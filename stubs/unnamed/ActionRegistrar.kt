// ActionRegistrar stands in for androidx.datastore's InitializerApi: updateData (register) applies a transform to the
// stored data.
package unnamed

interface ActionRegistrar {
    suspend fun register(transform: Any?): Any?
}
