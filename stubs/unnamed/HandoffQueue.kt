// Stand-in for the hand-off queue SuspendStateTask kind 0 works through: the pending item slot, the busy flag the
// tasks spin on, the failure flag and failed item with the listener told of a failure, the waiting-token slot, and
// complete (the item was taken over; answers whether it was still the pending one).
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

open class HandoffQueue(@JvmField val listener: Listener) {
    @JvmField val pending = AtomicReference<Any?>(null)
    @JvmField val busy = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @JvmField val failedItem = AtomicReference<Any?>(null)
    @JvmField val waiting = AtomicReference<Any?>(null)

    open fun complete(item: Any?): Boolean = pending.get() === item

    interface Listener {
        fun onFailure(queue: HandoffQueue)
    }
}
