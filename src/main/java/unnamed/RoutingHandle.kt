package unnamed

import kotlinx.coroutines.Deferred

/** A rules-first start of the engine: whether it started, and its drain once stopped. */
class RoutingHandle(
    @JvmField val generation: EngineGeneration,
    @JvmField val started: Deferred<Boolean>,
    @JvmField val drained: Drain,
    @JvmField val token: Any,
)
