package unnamed;

/**
 * A region with its bounds and label, as DispatchTask kind 28 updates one only when either changed (RegionSnapshot
 * is the diagnostics mode). The plain type those lines need.
 */
public final class LabeledRegion {
    public final Object bounds;
    public final String label;

    public LabeledRegion(Object bounds, String label) {
        this.bounds = bounds;
        this.label = label;
    }
}
