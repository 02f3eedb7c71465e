package unnamed

/**
 * The gate Home shows, from (start gate, peer proof, tick, tunnel state); the tick makes it come
 * again every second so times shown with it refresh. A gate that reads closed while the tunnel is
 * up is recomputed from the tunnel state.
 */
class HeadlineBuilder(@JvmField val owner: ConnectionManager, completion: Any?) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(gate: Any?, proof: Any?, tick: Any?, state: Any?): Any? {
        if (gate == GateClosed && state == TunnelUp) {
            return HomeRules.startState(state as TunnelState, owner.wallClock())
        }
        return gate
    }
}
