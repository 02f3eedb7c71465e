// Stand-in for the store SuspendingEmitter (variant 3) loads a fresh snapshot from on every value.
package unnamed

interface SnapshotStore {
    fun load(fresh: Boolean, options: SnapshotOptions): Any?
}
