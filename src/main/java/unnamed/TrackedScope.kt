package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope that also carries the back-off tracker its action reads (ScopedInvokeLambda's). */
class TrackedScope(
    val tracker: BackoffTracker,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
