package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The DataStore of one file: the value is read from [storage] when first asked for, and every
 * update that changes it is written through before the new value is published.
 */
class FileDataStore<T>(private val storage: FileStorage<T>) : DataStoreApi<T> {
    private val lock = Mutex()
    private val cell: MutableStateFlow<T> by lazy { MutableStateFlow(storage.read()) }

    override val data: StateFlow<T> get() = cell

    override suspend fun update(transform: suspend (T) -> T): T = lock.withLock {
        val current = cell.value
        val next = transform(current)
        if (next != current) {
            withContext(Dispatchers.IO) { storage.write(next) }
            cell.value = next
        }
        next
    }
}
