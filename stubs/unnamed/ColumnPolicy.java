// Stand-in for Compose foundation's ColumnMeasurePolicy, under the name the descriptive callers use.
package unnamed;

public final class ColumnPolicy extends ColumnMeasurePolicy {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
