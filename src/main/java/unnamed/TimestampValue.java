/*
 * Wraps an Instant, adding nothing beyond the InstantBase constructor.
 */
package unnamed;

import java.time.Instant;

public final class TimestampValue
extends InstantBase {
    public TimestampValue(Instant instant) {
        super(instant);
    }
}
