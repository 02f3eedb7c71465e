// Stand-in for Compose UI's AlphaKt merged with foundation's BorderStrokeKt: r = alpha modifier,
// a = BorderStroke(width, color).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ii7 {
    public static Modifier r(Modifier modifier, float alpha) {
        return modifier.then(Modifier.Companion.element("alpha", alpha));
    }

    public static qc0 a(float width, long color) {
        return new qc0(width, color);
    }

    /** IntSize(width, height), packed: width in the high 32 bits, height in the low. */
    public static long o(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
