// Stand-in for Compose statics R8 merged into one class: m = Modifier.background(color, shape), n = background
// (color first, rectangle), W = tween, G = infiniteRepeatable (specs carried as values), h = animateFloatAsState's
// value (the progress as it is, nothing is animated), O = wrapContentHeight (carried); and kotlinx.serialization's
// Json { } builder (d: the real Json configured by the block, as JsonCodec).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeStatics {
    public static JsonCodec d(kotlin.jvm.functions.Function1 builderAction) {
        return new JsonCodec(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction));
    }

    public static Modifier m(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier n(long color, Modifier modifier) {
        return Backgrounds.background(modifier, color, ComposeUnitHelpers.z);
    }

    public static DrawUtils.AnimationSpec W(int durationMillis, Object easing, int defaults) {
        return DrawUtils.tween(durationMillis, easing, defaults);
    }

    public static DrawUtils.AnimationSpec G(DrawUtils.AnimationSpec animation, AnimationRepeatMode repeatMode, int defaults) {
        return new DrawUtils.AnimationSpec("infiniteRepeatable(" + animation.name + ", " + repeatMode + ")", animation.durationMillis);
    }

    public static float h(Float progress, Composer composer) {
        return progress == null ? 0f : progress;
    }

    public static Modifier O(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("wrapContentHeight", null));
    }

    /** RoundRect.isSimple: every corner has the same radius. */
    public static boolean K(RoundRect rect) {
        return rect.e == rect.f && rect.f == rect.g && rect.g == rect.h;
    }
}
