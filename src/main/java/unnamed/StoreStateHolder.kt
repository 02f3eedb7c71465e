package unnamed

/**
 * A state kept in a store and read again after each change (CoroutineLambda kinds 0 and 8, which nothing here
 * builds; the stub StateHolder is another class): store.update takes the change and the caller's
 * continuation, refresh reads the state again.
 */
class StoreStateHolder(@JvmField val store: Store, private val reload: (Any?) -> Any?) {
    interface Store {
        fun update(transform: Any?, completion: Any?): Any?
    }

    fun refresh(completion: Any?): Any? = reload(completion)
}
