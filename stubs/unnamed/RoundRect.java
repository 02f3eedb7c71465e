// Stand-in for androidx.compose.ui.geometry.RoundRect.
// a..d = left, top, right, bottom; e..h = corner radii top-left, top-right, bottom-right, bottom-left.
package unnamed;

public class RoundRect {

    public final float a, b, c, d;
    public final long e, f, g, h;

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}
