package unnamed

/** The read-only face of LoginPoller's state (kotlinx's ReadonlyStateFlow as R8 left it): the state it shows. */
class ConnectionProfile(@JvmField val cell: ObservableCell)
