// Stand-in for the flow kotlinx.coroutines' combine(flow, flow, transform) returns, as compiled code builds it
// (the two flows, the transform and its defaults mask): the real combine.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    first: Flow<Any?>,
    second: Flow<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    mask: Int,
) : Flow<Any?> {
    private val combined: Flow<Any?> = combine(first, second) { a, b -> transform(a, b) }

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
