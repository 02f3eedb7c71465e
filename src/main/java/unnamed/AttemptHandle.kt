package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * A connection proof attempt as its waiters see it (StatusPoller): the statuses it goes through,
 * the events it reports, and a request to poll it once.
 */
class AttemptHandle(
    @JvmField val statusFlow: Flow<Any?>,
    @JvmField val eventFlow: Flow<Any?>,
    private val poll: (Continuation<*>) -> Any?,
) {
    /** Polls the attempt once; gives the suspend marker while the poll is under way. */
    fun pollRequest(continuation: Continuation<*>): Any? = poll(continuation)
}
