// Stand-in for androidx.compose.ui.geometry.Rect: a = left, b = top, c = right, d = bottom.
package unnamed;

public class GeometryRect {
    public final float a, b, c, d;

    public GeometryRect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
