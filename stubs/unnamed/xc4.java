// Stand-in for Compose material3's CircularProgressIndicator (R8's name): an indeterminate progress node.
package unnamed;

import androidx.compose.ui.Modifier;

public final class xc4 {
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.emit("CircularProgressIndicator", null, modifier);
    }
}
