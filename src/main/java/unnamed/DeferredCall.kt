package unnamed

/**
 * A call Home makes later, by kind: 24 handles an action (value) again once the switch under way
 * is ended; 25 connects to a server (value) then; 26 stops a run (value) whose rules-first proof
 * did not come in time.
 */
class DeferredCall(@JvmField val kind: Int, @JvmField val owner: ConnectionManager, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> owner.onAction(value as HomeAction)
            25 -> owner.connectTo(value as String)
            26 -> owner.stopStaleEngine(value as EngineRun)
            else -> throw IllegalArgumentException("unknown call $kind")
        }
    }
}
