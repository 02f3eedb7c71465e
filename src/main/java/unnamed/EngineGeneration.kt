package unnamed

/**
 * One start of the engine for a tunnel run: the identity that owns the native effects (tun,
 * protected sockets, monitors) while it is the engine service's current generation.
 */
class EngineGeneration(
    @JvmField val run: TunnelRun,
    /** Resolves the managed peer of a run that carries a managed config; null for plain runs. */
    @JvmField val peerSource: ManagedPeerSource? = null,
) {
    override fun toString() = "EngineGeneration(run " + run.sequence + ")"
}
