package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The other version's sign-in API as its registration step calls it (SuspendTask2 stage 8): register takes the
 * sign-in state and the registration token; the static form is the Kotlin default-argument call (mask 10 leaves
 * out the two optional arguments).
 */
public interface SignInApi {
    Object register(AuthState state, Object device, String token, Object extra, Continuation<? super RegistrationResult> continuation);

    static Object register(SignInApi api, AuthState state, Object device, String token, Object extra, Continuation continuation, int mask) {
        return api.register(state, (mask & 2) != 0 ? null : device, token, (mask & 8) != 0 ? null : extra, continuation);
    }
}
