package unnamed;

/** The failure of an interstitial load whose loader threw while starting. */
public final class sf extends IllegalStateException {
    public static final sf b = new sf();

    private sf() {
        super("interstitial load failed to start");
    }
}
