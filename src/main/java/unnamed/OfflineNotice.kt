package unnamed

/** The network is unreachable. */
object OfflineNotice
