// Stand-in for the transformer kotlinx.coroutines' combine(flow, flow, transform) builds (transform, completion,
// kind): emits the transform of the two latest values.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    @JvmField val transform: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit((transform as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1]))
    }
}
