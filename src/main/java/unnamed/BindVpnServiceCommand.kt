package unnamed

/**
 * The command to bind the VPN service to a lease, as its binding event carries it: the caller, the event that
 * wraps it, the lease, when it was bound, the attempt and the callback to answer.
 */
class BindVpnServiceCommand(
    @JvmField val caller: Any,
    @JvmField val event: Ref<BindingEvent>,
    @JvmField val lease: VpnLease,
    @JvmField val boundAt: Long,
    @JvmField val attemptToken: Long,
    @JvmField val callback: Any?,
)
