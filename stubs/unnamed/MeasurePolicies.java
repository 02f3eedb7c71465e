// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the server row's name.
package unnamed;

public final class MeasurePolicies {
    public static BoxPolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
