package unnamed

/**
 * Run under the start's request guard: begins the proof start of a pending start that is still
 * the active one. Without force a request whose proof start already began is not begun again.
 */
class StartCall(
    @JvmField val owner: ConnectionManager,
    @JvmField val start: StartRequest,
    @JvmField val force: Boolean,
    @JvmField val onDone: (Any?) -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        if (!owner.isSessionActive(start)) {
            return false
        }
        val request = ConnectionManager.sessionOf(start)
        if (!force && owner.proofRequest === request) {
            return false
        }
        val timeout = if (start is AwaitingStart) start.expiresAt - owner.clock() else 120000L
        owner.beginProof(request, timeout)
        onDone(true)
        return true
    }

    companion object {
        /**
         * Starts request now: its proof wait, then its start. A request that cannot start is
         * disconnected while it is still the current one.
         */
        @JvmStatic
        fun launch(owner: ConnectionManager, request: ActiveConnectionInfo): Boolean {
            val awaiting = if (owner.enterProofWait(request)) owner.pendingStart.value as? AwaitingStart else null
            if (awaiting != null && owner.launchStart(awaiting, true, BuiltinAction(15))) {
                return true
            }
            if (owner.currentRequest.get() === request) {
                owner.disconnectNow()
            }
            return false
        }
    }
}
