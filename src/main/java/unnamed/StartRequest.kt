package unnamed

/** A start that waits to be handed to the tunnel service. */
sealed class StartRequest : PendingStart()
