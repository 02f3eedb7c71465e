package unnamed

/** The account's sign-in as the home screen's start check reads it. */
interface SignInState
