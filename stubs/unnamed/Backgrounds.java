// Stand-in for Compose foundation's Modifier.background(color, shape) and background(brush, shape): the colour or
// brush is carried.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Backgrounds {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(Modifier.Companion.element("background", LongUtils.format(color)));
    }

    public static Modifier background(Modifier modifier, LinearGradientBrush brush, Object shape) {
        return modifier.then(Modifier.Companion.element("background", brush));
    }
}
