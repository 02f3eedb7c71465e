// Stand-in for Compose helpers R8 merged under this name: foundation's Modifier.background (colour or brush,
// carried, not drawn) and animation-core's tween and infiniteRepeatable specs (kept as values).
package unnamed;

import androidx.compose.ui.Modifier;

public final class DrawUtils {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier backgroundBrush(Modifier modifier, Object brush, Object shape) {
        return modifier.then(Modifier.Companion.element("background", brush));
    }

    /** tween(durationMillis, delayMillis, easing) with the defaults mask. */
    public static AnimationSpec tween(int durationMillis, Object easing, int defaults) {
        return new AnimationSpec("tween(" + durationMillis + ")", durationMillis);
    }

    /** infiniteRepeatable(animation, repeatMode) with the defaults mask. */
    public static AnimationSpec infiniteRepeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return new AnimationSpec("infiniteRepeatable(" + animation.name + ", " + repeatMode + ")", animation.durationMillis);
    }

    /** An animation spec, carried as a value. */
    public static final class AnimationSpec {
        public final String name;
        public final int durationMillis;

        public AnimationSpec(String name, int durationMillis) {
            this.name = name;
            this.durationMillis = durationMillis;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
