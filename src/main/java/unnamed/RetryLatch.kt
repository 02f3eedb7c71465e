package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Set (armed) after a rules-first start failed, so the next start goes without rules-first until
 * one rules-first run succeeds again; log reports such changes.
 */
class RetryLatch(@JvmField val logger: (Any?) -> Any?) {
    @JvmField
    val armed: AtomicBoolean = AtomicBoolean(false)

    fun log(message: String) {
        logger(message)
    }
}
