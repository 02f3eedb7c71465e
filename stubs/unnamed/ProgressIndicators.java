// Stand-in for Compose material3's LinearProgressIndicator, both forms: linearProgress (determinate, the fraction from
// its provider) and linear (indeterminate). Each records a Progress node; colours, gaps and the stop indicator are not
// drawn here; circular is the CircularProgressIndicator (indeterminate) the speed test and the server list show: a
// node that shows a run in progress.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ProgressIndicators {
    private ProgressIndicators() {}

    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        float value = ((Number) progress.invoke()).floatValue();
        composer.emit("Progress", String.valueOf(value), modifier);
    }

    public static void linear(Modifier modifier, long color, float unusedWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.emit("Progress", null, modifier == null ? Modifier.Companion : modifier);
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.emit("CircularProgressIndicator", null, modifier);
    }
}
