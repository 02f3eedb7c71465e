// Stand-in for kotlinx.coroutines' internal ThrowingCollector: a collector that fails with its error on any emit.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
