// Stand-in for Compose UI's MeasurePolicy as the Box policy (BoxKt.rememberBoxMeasurePolicy).
package unnamed;

public class qb3 implements LayoutPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public qb3(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String nodeKind() {
        return "Box";
    }
}
