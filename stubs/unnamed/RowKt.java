// Stand-in for Compose foundation's RowKt: a = rowMeasurePolicy.
package unnamed;

public final class RowKt {
    public static jz4 a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new jz4(horizontalArrangement, verticalAlignment);
    }
}
