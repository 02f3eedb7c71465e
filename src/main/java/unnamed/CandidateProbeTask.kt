package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The other version's probe of an automatic connect's candidates (config, candidates, probe settings,
 * coordinator, gate, completion, kind), run beside the session probe's wait. Its body is not built, so
 * running it fails.
 */
class CandidateProbeTask(
    @JvmField val config: Any?,
    @JvmField val candidates: List<Any?>,
    @JvmField val network: ApiDefaults<*, *>,
    @JvmField val tracker: AutoConnectCoordinator,
    @JvmField val gate: ChannelGate,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("the other version's candidate probe")
}
