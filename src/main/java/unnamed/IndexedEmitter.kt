/*
 * Emits each value to a shared flow tagged with this emitter's index.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IndexedEmitter(
    val flow: of0,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value is paired with index so the receiver can tell which source produced it.
        flow.a(qn2(index, value))
        zp6.b()
    }
}
