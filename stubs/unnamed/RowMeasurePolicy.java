// Stand-in for Compose foundation's RowMeasurePolicy (from RowKt.rowMeasurePolicy).
package unnamed;

/**
 * Only stores its arguments and measures nothing, unlike Compose's RowMeasurePolicy, which lays
 * children out in a row.
 */
public class RowMeasurePolicy implements LayoutPolicy {
    public final Object horizontalArrangement;
    public final Object verticalAlignment;

    public RowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public String nodeKind() {
        return "Row";
    }
}
