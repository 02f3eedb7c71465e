// Stand-in for Compose UI geometry's Rect (left, top, right, bottom) as the text cursor uses it.
package unnamed;

public final class ClipRect {
    public static final ClipRect zero = new ClipRect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ClipRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** copy(left = l, right = r), the sides the defaults mask leaves out kept. */
    public static ClipRect copy(ClipRect rect, float left, float right, float unused, int defaults) {
        return new ClipRect(left, rect.top, right, rect.bottom);
    }
}
