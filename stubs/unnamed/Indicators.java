// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the server row's name.
package unnamed;

public final class Indicators {
    public static IndicatorPainter create(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new IndicatorPainter(horizontalArrangement, verticalAlignment);
    }
}
