package unnamed

/**
 * What the account store says about the account: a sign-in state the home screen's start check
 * reads too. Besides the shared states (SignedOut, SessionExpired, Throttled, SignedIn and its
 * AccountValueCached) it is Idle before the first check, Pending while the account is set up and
 * Failed when the check failed.
 */
interface AccountValue : SignInState {
    object Idle : AccountValue

    data class Pending(val status: SetupStatus) : AccountValue

    data class Failed(val message: String? = null) : AccountValue
}
