package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * source.map { ... } of the speed-test model, one body per [kind]: 4 reads whether the server may
 * be switched now, 5 whether runs go through the VPN. Both sources give that answer as a Boolean.
 */
class MappedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    4, 5 -> value == true
                    else -> throw IllegalStateException("unknown kind $kind")
                }
            )
        }
    }
}
