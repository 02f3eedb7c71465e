// Stand-in for kotlinx.coroutines' AbortFlowException (internal there): thrown by a collector to stop a
// collection early; owner is the collector that threw it.
package unnamed

class CollectionAborted(@JvmField val owner: Any) : kotlin.coroutines.cancellation.CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
