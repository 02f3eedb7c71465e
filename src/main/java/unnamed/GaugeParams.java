package unnamed;

/** What the other version's gauge drawer (GaugeDrawer, which nothing builds) computes its rings from: the label text and whether it is enabled. */
public final class GaugeParams {
    public final String text;
    public final boolean enabled;

    public GaugeParams(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
