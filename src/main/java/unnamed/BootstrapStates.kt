package unnamed

/** The data notice's states that carry no disclosure. */
object BootstrapStates {
    @JvmField val LOADING = BootstrapState(loading = true)
    @JvmField val FAILED = BootstrapState(failed = true)
    @JvmField val FORCE = BootstrapState()
}
