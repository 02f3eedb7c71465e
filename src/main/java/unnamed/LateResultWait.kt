package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The other version's short extra wait for late probe results on a gate (gate, completion, kind). Its body
 * is not built, so running it fails.
 */
class LateResultWait(
    @JvmField val gate: ChannelGate,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Map<*, *>? {
    override suspend fun invoke(scope: CoroutineScope): Map<*, *>? =
        throw UnsupportedOperationException("the other version's late result wait")
}
