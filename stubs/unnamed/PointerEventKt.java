// Stand-in for Compose UI's PointerEventKt: f(change) = changedToUp (up now, down before, not
// consumed).
// J = IntSize.toSize.
package unnamed;

public final class PointerEventKt {
    private PointerEventKt() {}

    public static boolean f(PointerInputChange change) {
        return !change.e && change.d && !change.c;
    }

    /** IntSize.toSize: the same packed width and height as floats. */
    public static long J(long intSize) {
        float w = (float) (int) (intSize >> 32);
        float h = (float) (int) (intSize & 0xFFFFFFFFL);
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
