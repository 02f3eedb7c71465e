// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.
// a = density, b = layout direction, c = canvas, d = size.
package unnamed;

public class CanvasDrawParams {

    public Density a;
    public LayoutDirection b;
    public Canvas c;
    public long d;
}
