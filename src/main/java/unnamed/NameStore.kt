package unnamed

/** Where a registered name is recorded once its registration has gone through (SuspendStateTask kind 3). */
interface NameStore {
    fun record(name: String)
}
