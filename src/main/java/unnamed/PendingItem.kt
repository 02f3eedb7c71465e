package unnamed

import kotlinx.coroutines.Deferred

/**
 * An item waiting to be handled: its key (a pending item whose key disappears is dismissed), the binding
 * it was made for, and the action whose completion hands it over.
 */
class PendingItem(
    @JvmField val key: Any?,
    @JvmField val binding: Any?,
    @JvmField val action: Deferred<Any?>,
)
