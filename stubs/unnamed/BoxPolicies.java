// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the section's name.
package unnamed;

public final class BoxPolicies {
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
