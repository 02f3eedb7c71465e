package unnamed

/** A Google sign-in attempt that failed; [messageKey] is the account string key shown to the user. */
class ErrorResult(val messageKey: String)
