// Stand-in for Compose material3's CircularProgressIndicator: an indeterminate progress node.
package unnamed;

import androidx.compose.ui.Modifier;

public final class CircularProgressIndicatorKt {
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.emit("CircularProgressIndicator", null, modifier);
    }
}
