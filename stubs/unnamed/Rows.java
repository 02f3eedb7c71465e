// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the descriptive callers' name.
package unnamed;

public final class Rows {
    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        // Always builds a new policy and ignores the composer, unlike Compose, which remembers the
        // policy across recompositions.
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }

    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
