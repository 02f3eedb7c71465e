// Stand-in for Compose UI's MeasurePolicy as the Box policy (BoxKt.rememberBoxMeasurePolicy).
package unnamed;

public class BoxMeasurePolicy implements LayoutPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String nodeKind() {
        return "Box";
    }
}
