package unnamed

import kotlin.coroutines.Continuation

/**
 * The watcher a lease starter launches for a bound lease (kind 13). It watches the other version's
 * ProofLease, which nothing here builds: running it throws.
 */
class LeaseTask(
    private val lease: VpnLease,
    private val caller: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /** Called as a compiled suspend lambda: the scope, then the continuation. */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("LeaseTask kind $kind watches the other version's proof lease")
}
