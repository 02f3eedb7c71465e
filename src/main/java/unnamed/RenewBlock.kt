package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A proof lease's renewal wait while idle. It renews the other version's ProofLease, which nothing here
 * builds: running it throws.
 */
class RenewBlock(
    private val handleRef: ConfigHolder3,
    private val lease: Any,
    private val handle: ExecutorHandle,
    private val expirationTime: Long,
    private val taskCompleted: BooleanRef,
    private val conditionReached: BooleanRef,
    private val generation: Long,
    private val predicate: () -> Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("RenewBlock renews the other version's proof lease")
}
