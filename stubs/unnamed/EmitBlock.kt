// Stand-in for the suspend lambda of kotlinx.coroutines' UndispatchedContextCollector (emitRef): forwards a value to
// the downstream collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitBlock(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        downstream.emit(value)
        return Unit
    }
}
