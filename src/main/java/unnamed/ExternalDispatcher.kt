package unnamed

/**
 * Where the speed-test model hands an [ExternalAction]: the screen's host reacts to those actions
 * itself (it owns navigation and the tunnel), so the model has nothing of its own to do with them.
 */
object ExternalDispatcher {
    @JvmStatic
    fun dispatch(target: Any?) {
    }
}
