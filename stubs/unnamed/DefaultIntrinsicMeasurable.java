// Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable: a child wrapped for an intrinsic query.
package unnamed;

public class DefaultIntrinsicMeasurable {
    public final LayoutMeasurable measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    /**
     * The trailing int is ignored, and this stub has no measure method, unlike Compose's class.
     */
    public DefaultIntrinsicMeasurable(LayoutMeasurable measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }
}
