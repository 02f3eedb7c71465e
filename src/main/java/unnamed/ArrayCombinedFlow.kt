package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** combine(flows) { values -> transform }: the latest value of every flow, each time one changes. */
class ArrayCombinedFlow(kind: Int, private val flows: Array<FlowSource>, private val transform: CatalogTransform) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.toList()) { values -> transform.combine(values) }.collect(collector)
    }
}
