// Stand-in for Compose foundation's RowKt: a = rowMeasurePolicy.
package unnamed;

public final class RowKt {
    public static RowMeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
