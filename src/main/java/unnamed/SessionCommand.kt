package unnamed

/**
 * A command queued to the other version's engine session: what to start (profile, route, reason) and its
 * flags; a command with nothing set restarts the session on the current settings.
 */
class SessionCommand(
    @JvmField val profile: Any?,
    @JvmField val route: Any?,
    @JvmField val reason: Any?,
    @JvmField val flags: Int,
)
