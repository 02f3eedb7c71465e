package unnamed

/** Applies a coupon code to the account. */
data class ApplyCoupon(val code: String) : AuthEvent
