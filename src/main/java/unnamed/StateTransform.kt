package unnamed

/**
 * The auto-test's transforms, by kind: 9 a run whose results could not be worked out (interrupted,
 * with a notice), 10 a run with no candidates, 12 a run the user stopped, on its ProxyState; 11
 * orders the server labels to test (shuffled, so repeated runs spread over the servers).
 */
class StateTransform(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> (value as ProxyState).copy(runState = RunState.Interrupted, current = null, notice = "autotest_interrupted")
        10 -> (value as ProxyState).copy(runState = RunState.Completed, current = null, notice = "autotest_server_unavailable")
        11 -> (value as List<*>).shuffled()
        12 -> (value as ProxyState).copy(runState = RunState.Cancelled, current = null)
        else -> throw IllegalArgumentException("unknown transform $kind")
    }
}
