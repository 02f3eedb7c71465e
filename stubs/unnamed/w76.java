// Stand-in for helpers that R8 merged into one class: Compose foundation's Modifier.background (m with a
// shape, n with the rectangle), tween (W), infiniteRepeatable (G), wrapContentHeight (O) and animateFloatAsState's value (h: the progress as it is, nothing is animated).
// Only the members its callers in the build call.
package unnamed;

import androidx.compose.ui.Modifier;

public final class w76 {
    private w76() {}

    public static Modifier m(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier n(long color, Modifier modifier) {
        return Backgrounds.background(modifier, color, hu8.z);
    }

    public static float h(Float progress, Composer composer) {
        return progress == null ? 0f : progress;
    }

    /** tween(durationMillis, easing): an animation spec, carried. */
    public static Object W(int durationMillis, Object easing, int defaults) {
        return new Object[]{"tween", durationMillis, easing};
    }

    /** infiniteRepeatable(animation, repeatMode). */
    public static Object G(Object animation, Object repeatMode, int defaults) {
        return new Object[]{"infiniteRepeatable", animation, repeatMode};
    }

    /** Modifier.wrapContentHeight(). */
    public static Modifier O(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("wrapContentHeight", null));
    }
}
