package unnamed;

import java.time.Instant;

/** A timer's end (SuspendStateMachine kind 3 counts down the seconds to a, which may be null). */
public final class CountdownEnd {
    public final Instant a;

    public CountdownEnd(Instant endsAt) {
        this.a = endsAt;
    }
}
