// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: e = size (width and height packed as float bits),
// d0 = Dp.toPx at the scope's density, j0 = drawCircle$default (a circle this stand-in does not raster).
package unnamed;

public class io1 {
    public long size;
    public float density = 1.0f;

    public long e() {
        return size;
    }

    public float d0(float dp) {
        return dp * density;
    }

    public static void j0(io1 scope, long color, float radius, long center, Object style, int defaults) {
    }
}
