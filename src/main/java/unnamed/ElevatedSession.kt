package unnamed

/** A connection state together with the profile a profile source looked up for it. */
data class ElevatedSession(@JvmField val state: ConnectionState, @JvmField val profile: Any)
