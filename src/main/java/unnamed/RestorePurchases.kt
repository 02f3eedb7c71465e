package unnamed

/** Restores the purchases owned by the store account. */
object RestorePurchases : AuthEvent
