// Stand-in for androidx.compose.ui.layout.IntrinsicsMeasureScope: a measure scope over an intrinsic scope and
// its layout direction.
package unnamed;

public class os2 extends MeasureScope {
    public final zr2 scope;
    public final Object layoutDirection;

    public os2(zr2 scope, Object layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }
}
