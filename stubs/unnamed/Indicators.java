// Stand-in for helpers R8 merged under one name: Compose foundation's RowKt.rowMeasurePolicy (create, the server
// row's) and material3's LinearProgressIndicator (linear, the settings screen's progress bar).
package unnamed;

public final class Indicators {
    public static IndicatorPainter create(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new IndicatorPainter(horizontalArrangement, verticalAlignment);
    }

    /** LinearProgressIndicator(progress): a Progress node carrying the fraction done (0 to 1). */
    public static void linear(float progress, boolean unused, Object modifier, Object color, Composer composer, int changed, int defaults) {
        composer.emit("Progress", String.valueOf(progress), modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : null);
    }
}
