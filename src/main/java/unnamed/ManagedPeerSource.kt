package unnamed

/** Where a run's managed peer comes from: it resolves the peer's endpoint for the run's config. */
fun interface ManagedPeerSource {
    fun resolve(run: TunnelRun, config: String): String?
}
