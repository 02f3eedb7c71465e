// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope.
// e() = size, u0() = center, e0 = drawRect, a0 = drawPath.
package unnamed;

public class io1 {

    public long size;

    public long e() {
        return size;
    }

    /** The centre of the size. */
    public long u0() {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** drawRect$default: nothing is drawn by the stand-in. */
    public static void e0(io1 scope, long color, long topLeft, long size, float alpha, int mask) {
    }

    /** drawPath$default: nothing is drawn by the stand-in. */
    public static void a0(io1 scope, xn path, ij5 brush, float alpha, jo1 style, int mask) {
    }
}
