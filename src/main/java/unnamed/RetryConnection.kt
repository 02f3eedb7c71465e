package unnamed

/** Checks again whether the service is reachable. */
object RetryConnection : AuthEvent
