package unnamed

/** The route a recovery was opened for. */
class RecoveryClaim(@JvmField val route: RequestRoute)
