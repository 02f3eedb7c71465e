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
    // The other version's route table, as its RouteReservation checks it under lock: the epoch now and the
    // lowest one still accepted, the record active now, the reservation that owns the table, and the route
    // the user's selection points at.
    @JvmField
    var epoch: Long = 0
    @JvmField
    var floor: Long = 0
    @JvmField
    var active: ConnectionState? = null
    @JvmField
    var owner: Any? = null
    // The fence a stop raises: routes and slots from before it are no longer taken.
    @JvmField
    var fence: StopFence? = null
    @JvmField
    val selection = kotlinx.coroutines.flow.MutableStateFlow<RouteChoice?>(null)
}
