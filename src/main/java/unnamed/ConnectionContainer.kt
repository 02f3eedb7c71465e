package unnamed

/** The app's hold on its connections; the lock orders the changes made to them. */
class ConnectionContainer {
    @JvmField
    val lock: Any = Any()
}
