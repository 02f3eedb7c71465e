// Stand-in for Compose foundation's RowMeasurePolicy under the server row's name.
package unnamed;

public final class IndicatorPainter extends RowMeasurePolicy {
    public IndicatorPainter(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
