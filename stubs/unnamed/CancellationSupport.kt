// Stand-in for the cancellation Compose's MutatorMutex throws when a running mutation has a higher priority.
package unnamed

import java.util.concurrent.CancellationException

object CancellationSupport {
    @JvmStatic
    fun cancel(message: String): Nothing = throw CancellationException(message)
}
