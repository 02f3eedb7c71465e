package unnamed

/**
 * A status request of a recovery to the backend: the phase ("recover", "traffic_restored"), the attempt id, the
 * time, the token; mask is the compiled defaults mask (unused here).
 */
data class StatusRequest(
    @JvmField val phase: String,
    @JvmField val id: Long,
    @JvmField val time: Long,
    @JvmField val token: Long?,
    @JvmField val reason: String?,
    @JvmField val detail: String?,
    @JvmField val final: Boolean,
    @JvmField val mask: Int,
)
