// Stand-in for the options SuspendingEmitter (variant 3) loads a snapshot with; nothing here builds one.
package unnamed

open class SnapshotOptions
