// Stand-in for Compose foundation's Modifier.background(color, shape) under the server row's name.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    public static Modifier applyTo(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
