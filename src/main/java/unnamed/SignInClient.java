package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The other version's sign-in client as its account-link step calls it (SuspendTask2 stage 9): links the account
 * with the token, target and code, passing the sign-in state in link mode and the flow id.
 */
public interface SignInClient extends SignInApi {
    Object linkAccount(String token, LinkTarget target, String code, AuthState state, String flowId, Continuation continuation);
}
