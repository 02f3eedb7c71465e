package unnamed

/**
 * The other version's stop event of the tunnel's event stream: posted when a run is retired (SuspendStateTask
 * kind 2), with its reason if any; INSTANCE is the plain stop the state handler compares against.
 */
class StopEvent(@JvmField val reason: Any?) {
    companion object {
        @JvmField
        val INSTANCE = StopEvent(null)
    }
}
