// Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable: a child wrapped for an intrinsic query.
package unnamed;

public class yc1 {
    public final LayoutMeasurable measurable;
    public final as2 minMax;
    public final es2 widthHeight;

    public yc1(LayoutMeasurable measurable, as2 minMax, es2 widthHeight, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }
}
