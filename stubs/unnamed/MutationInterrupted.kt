// Stand-in for Compose foundation's MutationInterruptedException: the cancellation of a mutation a newer one replaced.
package unnamed

import java.util.concurrent.CancellationException

class MutationInterrupted(message: String) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable = this
}
