package unnamed

/** A home request's access to the engine: its session key and the guard that runs work under it. */
class EngineSession(
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val key: VpnSession,
    @JvmField val executor: GuardedExecutor
)
