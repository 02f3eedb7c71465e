// Stand-in for Compose foundation's RowMeasurePolicy, under the name the descriptive callers use.
package unnamed;

public final class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
