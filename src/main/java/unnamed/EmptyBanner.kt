package unnamed

/** No banner on the account screen. */
object EmptyBanner
