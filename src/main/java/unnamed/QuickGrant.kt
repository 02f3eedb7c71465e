package unnamed

/** A one-time grant the server issued to this device for a quick flow. */
data class QuickGrant(val code: String, val deviceId: String?, val expiresAt: String)
