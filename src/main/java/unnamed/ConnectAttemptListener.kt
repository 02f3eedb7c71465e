package unnamed

/**
 * Hears how one connect attempt goes for a controller: the container it was started for, when it started
 * (clock reading) and the session it runs in. The last outcome it heard is kept.
 */
class ConnectAttemptListener(
    @JvmField val controller: ConnectionController,
    @JvmField val containerId: Long,
    @JvmField val startedAt: Long,
    @JvmField val session: VpnSession,
) {
    @JvmField
    @Volatile
    var lastOutcome: Any? = null

    fun onOutcome(outcome: Any?) {
        lastOutcome = outcome
    }
}
