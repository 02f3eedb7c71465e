package unnamed

/** The app's hold on its connections; the lock orders the changes made to them. */
class ConnectionContainer {
    @JvmField
    val lock: Any = Any()

    // The other version's generations, as its ExpiringSlot checks them under lock: the current one, the
    // one a stop was asked for, and the record current now.
    @JvmField
    var generation: Long = 0

    @JvmField
    var stopGeneration: Long = 0

    @JvmField
    var current: ConnectionState? = null
}
