// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.
// a = density, b = layout direction, c = canvas, d = size.
package unnamed;

public class lp0 {

    public Density a;
    public LayoutDirection b;
    public kp0 c;
    public long d;
}
