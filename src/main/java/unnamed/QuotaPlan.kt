package unnamed

/** The free tier's quota period the account is on: it ends (the quota rolls) at expiresAt, an ISO instant. */
data class QuotaPlan(@JvmField val expiresAt: String)
