// Stand-in for androidx.compose.ui.layout.IntrinsicsMeasureScope: a measure scope over an intrinsic scope and
// its layout direction.
package unnamed;

public class IntrinsicsMeasureScope extends MeasureScope {
    public final IntrinsicMeasureScope scope;
    public final Object layoutDirection;

    public IntrinsicsMeasureScope(IntrinsicMeasureScope scope, Object layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }
}
