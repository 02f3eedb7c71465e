package unnamed;

import java.time.Instant;

/** Time left until an expiry given as an ISO instant: 0 once it passed or when it does not parse. */
public final class Expiry {
    private Expiry() {}

    public static long millisUntil(String instant) {
        try {
            return Math.max(0L, Instant.parse(instant).toEpochMilli() - System.currentTimeMillis());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
