package unnamed

/**
 * The home view model's one-argument callbacks, by kind: 0 (a new request made while the
 * connection is on) stops the tunnel that runs, so the new start replaces it; 1 answers the wake
 * controller whether the connection is still wanted (the user did not stop it and VPN consent is
 * there); 2 hears of wake mode changes and shows an offline notice when waking has stalled.
 */
class ManagerCallback(@JvmField val owner: ConnectionManager, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> owner.supervisor?.stopTunnel(startFollows = true)
            1 -> return owner.pendingStart.value !is StopRequested &&
                runCatching { owner.hasVpnPermission() }.getOrDefault(false)
            2 -> if (value == WakeMode.Stalled) owner.notice.value = OfflineNotice
            else -> throw IllegalArgumentException("unknown callback $kind")
        }
        return Unit
    }
}
