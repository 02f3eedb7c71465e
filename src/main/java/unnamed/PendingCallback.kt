package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The callback an opened route hands its pending work to (kind 1, the one built): it keeps it in the shared reference. */
class PendingCallback(private val pending: AtomicReference<Any?>, private val manager: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        pending.set(arg)
    }
}
