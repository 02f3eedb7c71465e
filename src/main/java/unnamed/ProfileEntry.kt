package unnamed

/** The active connection profile of the profile store: its id and the session opened for it (null when none). */
data class ProfileEntry(@JvmField val profileId: String, @JvmField val sessionId: String?)
