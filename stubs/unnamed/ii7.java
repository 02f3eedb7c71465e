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

    /** The other version's login form, which R8 put here in that version (ActionLambda kind 2, which nothing builds). */
    public static void b(rc state, d52 onAction, boolean enabled, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's login form");
    }
}
