package unnamed;

import kotlin.coroutines.Continuation;

/** The verify service as SuspendStateMachine kind 11 (which nothing here builds) calls it. */
public interface VerifyService {
    Object verify(Continuation<?> continuation);
}
