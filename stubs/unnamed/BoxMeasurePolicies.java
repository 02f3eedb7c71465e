// Stand-in for a Box measure policy R8 hoisted into a static (b: top-start, children not stretched).
package unnamed;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {}

    public static final BoxMeasurePolicy b = new BoxMeasurePolicy(AlignmentCompanion.c, false);
}
