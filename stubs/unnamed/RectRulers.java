// Stand-in for androidx.compose.ui.layout.Ruler / RectRulers.
// b, d, c, a = the left, top, right and bottom rulers.
package unnamed;

public class RectRulers {

    public final Object left = new Object(), top = new Object(), right = new Object(), bottom = new Object();

    public Object b() {
        return left;
    }

    public Object d() {
        return top;
    }

    public Object c() {
        return right;
    }

    public Object a() {
        return bottom;
    }
}
