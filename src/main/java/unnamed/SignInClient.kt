package unnamed

import kotlin.coroutines.Continuation

/**
 * The other version's sign-in client as its account-link step calls it (SuspendTask2 stage 9, compiled form with the
 * caller's continuation): links the account with the token, target and code, passing the sign-in state in link mode
 * and the flow id.
 */
interface SignInClient : SignInApi {
    fun linkAccount(token: String, target: LinkTarget, code: String, state: AuthState?, flowId: String?, continuation: Continuation<Any?>): Any?
}
