// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: e = size (width and height packed as float bits),
// d0 = Dp.toPx at the scope's density, j0 = drawCircle$default (a circle this stand-in does not raster), u0 = center,
// e0 = drawRect$default and a0 = drawPath$default (nothing is rastered either); drawArc, drawLine and drawCircle
// with a brush, as the other version's gauge and preview drawers call them, raster nothing either.
package unnamed;

public class DrawScope {
    public long size;
    public float density = 1.0f;

    public long e() {
        return size;
    }

    public float d0(float dp) {
        return dp * density;
    }

    public static void j0(DrawScope scope, long color, float radius, long center, Object style, int defaults) {
    }

    /** The centre of the size. */
    public long u0() {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    public static void e0(DrawScope scope, long color, long topLeft, long size, float alpha, int defaults) {
    }

    public static void a0(DrawScope scope, xn path, Brush brush, float alpha, DrawStyle style, int defaults) {
    }

    public static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, Object style, int defaults) {
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
    }

    public static void drawCircle(DrawScope scope, Brush brush, float radius, long center, int defaults) {
    }
}
