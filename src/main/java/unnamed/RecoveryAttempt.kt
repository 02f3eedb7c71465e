package unnamed

/** One registered routing recovery: its session, the config it recovers to and the route it runs on. */
class RecoveryAttempt(
    @JvmField val session: RecoverySession,
    @JvmField val config: OptimalConfig,
    @JvmField val route: OptimalConfig.Route,
)
