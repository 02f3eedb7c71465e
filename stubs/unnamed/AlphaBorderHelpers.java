// Stand-in for Compose UI's AlphaKt merged with foundation's BorderStrokeKt: r = alpha modifier,
// a = BorderStroke(width, color).
// c = ImageBitmap(width, height, config).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class AlphaBorderHelpers {
    public static Modifier r(Modifier modifier, float alpha) {
        return modifier.then(Modifier.Companion.element("alpha", alpha));
    }

    public static BorderStrokeSpec a(float width, long color) {
        return new BorderStrokeSpec(width, color);
    }

    /** ImageBitmap(width, height, config): an ARGB bitmap (config 1 asks for alpha only). */
    public static nm c(int width, int height, int config) {
        android.graphics.Bitmap.Config platform = config == 1 ? android.graphics.Bitmap.Config.ALPHA_8 : android.graphics.Bitmap.Config.ARGB_8888;
        return new nm(android.graphics.Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), platform), config);
    }

    /** The other version's login form, which R8 put here in that version (ActionLambda kind 2, which nothing builds). */
    public static void b(rc state, Function1 onAction, boolean enabled, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's login form");
    }

    /** IntSize(width, height), packed: width in the high 32 bits, height in the low. */
    public static long o(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
