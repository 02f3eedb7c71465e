package unnamed;

/** The test runs over the device's own network, without the tunnel. */
public final class DirectContext implements SpeedTestContext {
    public static final DirectContext INSTANCE = new DirectContext();

    private DirectContext() {
    }

    @Override
    public String toString() {
        return "DirectContext";
    }
}
