/*
 * Holds the session configuration given at construction as its only state.
 */
package unnamed;

import java.util.UUID;

public final class TunnelSession2 {
    public final SessionConfig config;

    public TunnelSession2(String name, SessionConfig config) {
        this.config = config;
        UUID.randomUUID();
    }
}
