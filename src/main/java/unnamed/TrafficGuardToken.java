package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The token of a traffic guard (RetryingSelector, SessionGate): active while the guard holds. */
public final class TrafficGuardToken {
    public final AtomicBoolean active = new AtomicBoolean(true);
}
