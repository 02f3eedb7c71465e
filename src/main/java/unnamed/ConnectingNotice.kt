package unnamed

/** The connection notice while a connection to the named server is being made. */
class ConnectingNotice(@JvmField val label: String?)
