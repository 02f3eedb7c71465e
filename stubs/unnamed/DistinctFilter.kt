// Stand-in for kotlinx.coroutines' DistinctFlowImpl as SuspendingEmitter (variant 1) reads it: the upstream, the key
// selector and the equivalence test of distinctUntilChanged.
package unnamed

class DistinctFilter(
    @JvmField val upstream: Any?,
    @JvmField val keySelector: Function1<Any?, Any?>,
    @JvmField val areEquivalent: Function2<Any?, Any?, Any?>,
)
