// Stand-in for Compose foundation's ColumnKt: a = columnMeasurePolicy.
package unnamed;

public final class sv0 {
    public static tv0 a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new tv0(verticalArrangement, horizontalAlignment);
    }
}
