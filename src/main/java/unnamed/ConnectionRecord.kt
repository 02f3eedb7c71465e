package unnamed

/** A connection that held: its profile, the choice it was made for, the profile's and the config's revision, and when (ISO-8601). */
data class ConnectionRecord(
    val profileId: String,
    val choiceKey: String,
    val revision: Long?,
    val connectedAt: String,
    val configRevision: Long
)
