// Stand-in for Compose foundation's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy), descriptive name.
package unnamed;

public final class BoxPolicy extends BoxMeasurePolicy {
    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
