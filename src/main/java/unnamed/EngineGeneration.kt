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
    /** The routing identity of this owner: its serial lane and the targets it resolves. */
    val identity: RoutingIdentity by lazy { RoutingIdentity(this) }

    /** The uid whose traffic the owner's routing carries: the app's own. */
    val uid: Int get() = android.os.Process.myUid()

    /** The routing attempt this generation carries, named by its run (the Android routing owner checks it). */
    val attempt: RoutingTicket by lazy { RoutingTicket(run.runId) }

    fun acquireIdentity(): RoutingIdentity = identity

    override fun toString() = "EngineGeneration(run " + run.sequence + ")"
}
