// Stand-in for Compose graphics' Path (AndroidPath) as the border modifier builds it: the bounds it covers (d),
// reset (i), add a rect (b) or round rect (c), and combine two paths (g; op 0 = difference). The stand-in keeps
// the bounds of what was added; nothing is drawn.
package unnamed;

public class xn {
    public GeometryRect bounds;

    public GeometryRect d() {
        return bounds != null ? bounds : new GeometryRect(0f, 0f, 0f, 0f);
    }

    public void i() {
        bounds = null;
    }

    private void include(float left, float top, float right, float bottom) {
        bounds = bounds == null ? new GeometryRect(left, top, right, bottom)
                : new GeometryRect(Math.min(bounds.a, left), Math.min(bounds.b, top), Math.max(bounds.c, right), Math.max(bounds.d, bottom));
    }

    public static void b(xn path, GeometryRect rect) {
        path.include(rect.a, rect.b, rect.c, rect.d);
    }

    public static void c(xn path, RoundRect rect) {
        path.include(rect.a, rect.b, rect.c, rect.d);
    }

    public boolean g(xn first, xn second, int op) {
        if (op != 0 && second.bounds != null) {
            b(this, second.bounds);
        }
        return true;
    }
}
