// Stand-in for the loader SuspendingEmitter (variant 3) calls: the store's snapshot for the options.
package unnamed

object SnapshotLoader {
    @JvmStatic
    fun load(store: SnapshotStore, fresh: Boolean, options: SnapshotOptions): Any? = store.load(fresh, options)
}
