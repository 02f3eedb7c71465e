package unnamed

/**
 * The last connection that succeeded: its profile (and the profile's revision), the automatic
 * choice it was made for, when, and under which config revision.
 */
data class ConnectionSuccess(
    @JvmField val profileId: String,
    @JvmField val selectionKey: String,
    @JvmField val profileRevision: String? = null,
    @JvmField val connectedAt: String,
    @JvmField val configRevision: Long,
)
