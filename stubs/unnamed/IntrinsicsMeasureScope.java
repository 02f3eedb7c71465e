// Stand-in for androidx.compose.ui.layout.IntrinsicsMeasureScope: a measure scope over an intrinsic scope and
// its layout direction.
package unnamed;

public class IntrinsicsMeasureScope extends sb3 {
    public final zr2 scope;
    public final Object layoutDirection;

    public IntrinsicsMeasureScope(zr2 scope, Object layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }
}
