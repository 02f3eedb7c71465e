// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy under the name the merged screens give it.
package unnamed;

public final class BoxLayouts {
    public static LayoutPolicy boxWithAlignment(Object alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    // boxWithAlignment, under SubscriptionMenuKt's name.
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return boxWithAlignment(alignment, propagateMinConstraints);
    }

    // boxWithAlignment, under the server list's name.
    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxWithAlignment(alignment, propagateMinConstraints);
    }

    // The box policy typed as ScreenContentLambda reads it.
    public static BoxPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
