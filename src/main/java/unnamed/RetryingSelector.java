/*
 * Returns a validated RoutingObservation. It reuses the stored one while it still passes, and
 * otherwise polls a candidate supplier for a replacement that matches the initial observation. The
 * AtomicReference holds the latest accepted observation, starts as the initial one, and is shared
 * across select calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RetryingSelector {
    public final RoutingObservation initial;
    public final SuspendLambdaDispatcher validator;
    public final Consumer connector;
    public final AtomicReference current;

    public RetryingSelector(RoutingObservation initial, SuspendLambdaDispatcher validator, Consumer connector) {
        this.initial = initial;
        this.validator = validator;
        this.connector = connector;
        this.current = new AtomicReference<>(initial);
    }

    public final RoutingObservation select(Supplier isEnabled, Supplier candidate) {
        RoutingObservation init = this.initial;
        TrafficGuardToken token = init.token;
        if (!((Boolean) isEnabled.invoke()))
            return null;

        Object current = this.current.get();
        current.getClass();
        RoutingObservation stored = (RoutingObservation) current;
        SuspendLambdaDispatcher validator = this.validator;
        if (!((Boolean) validator.invoke(stored)) || !((Boolean) isEnabled.invoke()))
        {
            // Makes at most six attempts, stopping early once the selector is disabled or the
            // initial token's active flag is false. The loop sleeps 20 ms between attempts but not
            // after the last, so a full miss waits about 100 ms.
            for (int attempt = 0; attempt < 6 && (Boolean) isEnabled.invoke() && token.active.get(); ++attempt)
            {
                Object supplied = candidate.invoke();
                if (supplied != null) {
                    RoutingObservation candidateObs = (RoutingObservation) supplied;
                    // A candidate counts only if its key compares == to the initial key, it
                    // carries the very same token object, and its payload is equal.
                    boolean matchesInitial = candidateObs.key == init.key
                            && candidateObs.token == token
                            && Objects2.areEqual(candidateObs.payload, init.payload);
                    if (matchesInitial && ((Boolean) isEnabled.invoke()) && ((Boolean) validator.invoke(candidateObs))) {
                        // The candidate is stored before the second check, so it stays current
                        // even if the selector is disabled or the candidate fails validation just
                        // afterwards.
                        this.current.set(candidateObs);
                        if (((Boolean) isEnabled.invoke()) && ((Boolean) validator.invoke(candidateObs))) {
                            return candidateObs;
                        }
                    }
                }

                if (attempt >= 5) {
                    continue;
                }
                try {
                    Thread.sleep(20L);
                } catch (InterruptedException interrupt) {
                    // Restores the interrupt flag so callers can still see it, then gives up with
                    // null.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return null;
        }

        return stored;
    }
}
