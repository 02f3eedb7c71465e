// Stand-in for camera-pipe's camera availability monitor: the waiters completed when the camera they wait
// for becomes available.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class AvailabilityMonitor {
    @JvmField
    val waiters: MutableList<CompletableDeferred<Unit>> = ArrayList()
}
