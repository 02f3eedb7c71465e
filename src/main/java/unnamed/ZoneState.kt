package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The state a profile load runs over: the current state, the store whose values are combined with it, the
 * loader run over each combined value, and the callback the other body awaits.
 */
class ZoneState(
    @JvmField val current: Flow<Any?>,
    @JvmField val store: Store,
    private val loader: suspend (Any?) -> Unit,
    @JvmField val callback: suspend () -> Any?,
) {
    /** The store's values. */
    class Store(@JvmField val valueFlow: Flow<Any?>)

    suspend fun load(value: Any?) {
        loader(value)
    }
}
