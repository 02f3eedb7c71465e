package unnamed

import kotlinx.coroutines.flow.Flow

/** A value kept on disk (the DataStore API): read as a flow, changed one update at a time. */
interface DataStoreApi<T> {
    val data: Flow<T>

    /** Applies [transform] to the current value, stores the result and returns it. */
    suspend fun update(transform: suspend (T) -> T): T
}
