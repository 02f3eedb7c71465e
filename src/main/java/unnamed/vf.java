package unnamed;

/** The failure of an interstitial load that could not start (no unit, SDK not ready or a slot taken). */
public final class vf extends IllegalStateException {
    public static final vf b = new vf();

    private vf() {
        super("interstitial load not started");
    }
}
