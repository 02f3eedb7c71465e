package unnamed;

/** The tunnel is connecting (a UiTunnelState without data). */
public final class UiConnecting implements UiTunnelState {
    public static final UiConnecting INSTANCE = new UiConnecting();

    private UiConnecting() {
    }

    @Override
    public String toString() {
        return "Connecting";
    }
}
