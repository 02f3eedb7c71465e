package unnamed

/**
 * Connect through a server for the auto-test run session (tag: the profile kind, "" for the
 * selection's); restore: back to the server the run started from.
 */
class ConnectRequest(
    @JvmField val serverId: String,
    @JvmField val tag: String,
    @JvmField val session: ProxySession,
    @JvmField val restore: Boolean
) : AutoTestCommand()
