package unnamed;

/** The tunnel is disconnecting (a UiTunnelState without data). */
public final class UiDisconnecting implements UiTunnelState {
    public static final UiDisconnecting INSTANCE = new UiDisconnecting();

    private UiDisconnecting() {
    }

    @Override
    public String toString() {
        return "Disconnecting";
    }
}
