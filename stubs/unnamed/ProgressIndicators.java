// Stand-in for Compose material3's CircularProgressIndicator (indeterminate) under the name the speed test and the
// server list give it: a node that shows a run in progress.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ProgressIndicators {
    private ProgressIndicators() {}

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.emit("CircularProgressIndicator", null, modifier);
    }
}
