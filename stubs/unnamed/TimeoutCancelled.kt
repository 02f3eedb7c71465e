// Stand-in for Compose UI's CancelTimeoutCancellationException: the cause a pointer-event timeout timer is cancelled
// with once the block it guards has ended.
package unnamed

import java.util.concurrent.CancellationException

object TimeoutCancelled : CancellationException()
