package unnamed

/**
 * The sign-in state with a signed-in account: its profile as last fetched, and whether that profile is
 * current (a refresh runs only when it is not).
 */
data class SignedInState(val profile: Any?, val isCurrent: Boolean)
