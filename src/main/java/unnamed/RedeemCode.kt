package unnamed

/** Redeems a promo code. */
data class RedeemCode(val code: String) : AuthEvent
