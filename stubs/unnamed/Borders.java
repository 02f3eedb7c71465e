// Stand-in for Compose foundation's Modifier.background(color, shape) under the name the merged screens give it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Borders {
    public static Modifier border(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
