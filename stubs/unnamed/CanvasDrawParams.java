// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.
// a = density, b = layout direction, c = canvas, d = size.
package unnamed;

public class CanvasDrawParams {

    public wf1 a;
    public fy2 b;
    public Canvas c;
    public long d;
}
