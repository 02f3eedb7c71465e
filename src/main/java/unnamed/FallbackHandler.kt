package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Catches an upstream failure of a Home flow: it is reported and the fallback is emitted instead. */
class FallbackHandler<T>(
    @JvmField val owner: ConnectionManager,
    @JvmField val fallback: T,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        owner.onFailure(error)
        collector.emit(fallback)
    }
}
