package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The session as the account screen reads it: status is Idle before anything is loaded, Locked
 * while the store runs an operation of its own, SignedOut, Active (signed in, e-mail not
 * verified) or Verified.
 */
class SessionStatus {
    val status = MutableStateFlow<Any>(Idle)
}
