package unnamed

/** Whether a run goes through a managed peer: only runs that carry a managed config do. */
object ManagedPeerGate {
    @JvmStatic
    fun admits(hasManagedConfig: Boolean): Boolean = hasManagedConfig
}
