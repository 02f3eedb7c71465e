// Stand-in for Compose material3's LinearProgressIndicator(progress) under the name the server list gives it: a node
// whose text is the progress in percent.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ProgressBars {
    private ProgressBars() {}

    public static void linearProgress(float progress, int changed, Composer composer, Modifier modifier) {
        composer.emit("LinearProgressIndicator", Math.round(progress * 100.0f) + "%", modifier);
    }
}
