package unnamed

/** The session changed to state; it does not count as an error or a proof event. */
class SessionEvent(@JvmField val state: Any?) : VpnEvent
