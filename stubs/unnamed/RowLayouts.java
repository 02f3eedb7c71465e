// Stand-in for Compose foundation's rowMeasurePolicy under the name the merged screens give it.
package unnamed;

public final class RowLayouts {
    public static RowPolicy rowLayout(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return Rows.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
