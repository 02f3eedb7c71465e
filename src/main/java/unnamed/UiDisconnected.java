package unnamed;

/** The tunnel is disconnected (a UiTunnelState without data). */
public final class UiDisconnected implements UiTunnelState {
    public static final UiDisconnected INSTANCE = new UiDisconnected();

    private UiDisconnected() {
    }

    @Override
    public String toString() {
        return "Disconnected";
    }
}
