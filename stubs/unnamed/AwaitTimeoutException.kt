// Stand-in for Compose UI's PointerEventTimeoutCancellationException: an await of pointer events that timed out.
package unnamed

import java.util.concurrent.CancellationException

class AwaitTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")
