package unnamed

/**
 * Where the data notice stands (BootstrapController.state): loading the account's answers, failed to load
 * them, showing a disclosure still to be answered (sending while its answer goes out), or nothing to show
 * (BootstrapStates.FORCE: the main content goes on).
 */
data class BootstrapState(
    @JvmField val disclosure: ResolvedDisclosure? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val failed: Boolean = false,
    @JvmField val sending: Boolean = false,
)
