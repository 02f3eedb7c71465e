package unnamed

/** Run under the request's access session: starts the engine run runId in the registry. */
class EngineStartCall(
    @JvmField val registry: EngineRegistry,
    @JvmField val session: EngineSession,
    @JvmField val runId: String,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = registry.start(session, runId)
}
