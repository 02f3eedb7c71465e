package unnamed

/**
 * The connection profiles a VPN connect starts from: the profile set's id (its name), the readiness snapshot
 * it was loaded with (a newer profile version means the profiles are ready), and the bootstrap's extras.
 */
data class ConnectionBootstrap(
    @JvmField val id: String,
    @JvmField val snapshot: Any?,
    @JvmField val extras: BootstrapExtras? = null,
) {
    val name: String
        get() = id
}
