package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The retained VPN interface's continuity: one per interface, active until the interface goes. */
public final class ConnectionToken {
    public final AtomicBoolean active = new AtomicBoolean(true);
}
