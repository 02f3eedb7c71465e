package unnamed;

import java.time.Instant;

/**
 * The routing session as the other version's managed peer (TunnelPeer, which nothing here builds) reads it:
 * the session it was granted under (null when none) and when it expires (null: never).
 */
public final class SessionState2 {
    public final Object sessionKey;
    public final Instant expiresAt;

    public SessionState2(Object sessionKey, Instant expiresAt) {
        this.sessionKey = sessionKey;
        this.expiresAt = expiresAt;
    }
}
