package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs a proof while guard holds the tunnel, and releases the guard however the proof ends. */
class GuardedBlock(
    @JvmField val proof: ProofRunner,
    @JvmField val guard: ProofGuard,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            proof.invoke(null)
        } finally {
            guard.release()
        }
}
