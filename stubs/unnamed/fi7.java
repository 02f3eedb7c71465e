// Stand-in for Compose foundation's Modifier.border(width, color, shape) under its R8 name (l): the colour is carried.
package unnamed;

import androidx.compose.ui.Modifier;

public final class fi7 {
    private fi7() {}

    public static Modifier l(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(Modifier.Companion.element("border", LongUtils.format(color)));
    }
}
