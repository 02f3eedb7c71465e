/*
 * Holds a connected tunnel state whose only data is the moment it connected, with value equality
 * over that one field.
 */
package unnamed;

/** The tunnel is connected, since connectedAt. */
public final class UiConnected implements UiTunnelState {
    public final long connectedAt;

    public UiConnected(long connectedAt) {
        this.connectedAt = connectedAt;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another UiConnected with the same connectedAt, which keeps it consistent
        // with the hash below.
        return other instanceof UiConnected && ((UiConnected) other).connectedAt == connectedAt;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(connectedAt);
    }

    @Override
    public String toString() {
        return "Connected(connectedAt=" + connectedAt + ")";
    }
}
