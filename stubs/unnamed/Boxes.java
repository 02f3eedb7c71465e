// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the descriptive callers' name.
package unnamed;

public final class Boxes {
    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
