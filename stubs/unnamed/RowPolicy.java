// Stand-in for Compose foundation's RowMeasurePolicy, under the name the descriptive callers use.
package unnamed;

public final class RowPolicy extends jz4 {
    public RowPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
