package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's container: MyWayApplication makes one per process and every caller (activities,
 * services, view model factories) gets its parts from it, so each part is created once, here,
 * from the app's real classes. A part joins it when its classes come into the build.
 */
class AppContainer(
    /** The application itself: parts that need a context read it when they are first made. */
    @JvmField val context: Context,
) {
    /**
     * Work that belongs to the process rather than to a screen or a service run. A failed child
     * does not cancel the others, and nothing cancels the scope while the process lives.
     */
    @JvmField
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
