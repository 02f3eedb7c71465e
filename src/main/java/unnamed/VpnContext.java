package unnamed;

/** The test runs through the VPN tunnel. */
public final class VpnContext implements SpeedTestContext {
    public static final VpnContext INSTANCE = new VpnContext();

    private VpnContext() {
    }

    @Override
    public String toString() {
        return "VpnContext";
    }
}
