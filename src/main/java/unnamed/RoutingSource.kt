package unnamed

/** The started plain run that routing may take over: its config digest, token and drain. */
class RoutingSource(
    @JvmField val generation: EngineGeneration,
    @JvmField val digest: ByteArray,
    @JvmField val token: Any,
    @JvmField val drained: Drain,
)
