package unnamed

import kotlin.coroutines.Continuation

/**
 * The watcher a proof lease launches once it holds its handle (kind 4). It watches the other version's
 * ProofLease, which nothing here builds: running it throws.
 */
class LeaseWatchBlock(
    private val lease: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /** Called as a compiled suspend lambda: the scope, then the continuation. */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("LeaseWatchBlock kind $kind watches the other version's proof lease")
}
