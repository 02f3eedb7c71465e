// Stand-in for Compose foundation's rowMeasurePolicy under the name the merged screens give it.
package unnamed;

public final class RowLayouts {
    public static RowPolicy rowLayout(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return Rows.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    // rowLayout, under the server list's name.
    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowLayout(horizontalArrangement, verticalAlignment, composer, changed);
    }

    // rowLayout, under ScreenContentLambda's name.
    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowLayout(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
