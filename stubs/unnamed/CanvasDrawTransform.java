// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform.
// t = translate, s = scale about a pivot (the stand-in keeps the totals).
package unnamed;

public class CanvasDrawTransform {

    public float dx, dy, sx = 1f, sy = 1f;

    public void t(float x, float y) {
        dx += x;
        dy += y;
    }

    public void s(float scaleX, float scaleY, long pivot) {
        sx *= scaleX;
        sy *= scaleY;
    }
}
