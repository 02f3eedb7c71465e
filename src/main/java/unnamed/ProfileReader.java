package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Reads the stored routing profile text (the other version's profile store; its suspend read as the
 * compiled state machine RoutingApplyCoroutine calls it, with its continuation).
 */
public interface ProfileReader {
    Object read(Continuation<?> continuation);
}
