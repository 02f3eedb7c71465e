// Stand-in for Compose foundation's ColumnMeasurePolicy (from ColumnKt.columnMeasurePolicy).
package unnamed;

/**
 * Only holds its arguments; nothing is measured here.
 */
public class ColumnMeasurePolicy implements LayoutPolicy {
    public final Object verticalArrangement;
    public final Object horizontalAlignment;

    public ColumnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public String nodeKind() {
        return "Column";
    }
}
