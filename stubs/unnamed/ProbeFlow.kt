// Stand-in for the flow kotlinx.coroutines' distinctUntilChanged(areEquivalent) returns, as compiled code builds it
// (upstream and the equivalence): the real distinctUntilChanged.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class ProbeFlow(upstream: Flow<Any?>, areEquivalent: (Any?, Any?) -> Boolean) : Flow<Any?> {
    private val distinct: Flow<Any?> = upstream.distinctUntilChanged(areEquivalent)

    override suspend fun collect(collector: FlowCollector<Any?>) = distinct.collect(collector)
}
