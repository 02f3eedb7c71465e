// Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable: a child wrapped for an intrinsic query.
package unnamed;

public class DefaultIntrinsicMeasurable {
    public final lb3 measurable;
    public final as2 minMax;
    public final es2 widthHeight;

    public DefaultIntrinsicMeasurable(lb3 measurable, as2 minMax, es2 widthHeight, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }
}
