package unnamed

/** Opens subscription management. */
object ManageSubscription : AuthEvent
