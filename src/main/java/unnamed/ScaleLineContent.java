package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The gauge's scale under the dial: its two ends in Mbps, 0 and the scale's top (value, in bits per second, as
 * GaugeUtils.niceStep gives it); with ticks the middle of the scale too.
 */
public final class ScaleLineContent implements Function2<Object, Object, Object> {
    public final double value;
    public final boolean showTicks;
    public final MyWayColors colors;

    public ScaleLineContent(double value, boolean showTicks, MyWayColors colors) {
        this.value = value;
        this.showTicks = showTicks;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startContainer("Row", BitUtil.testTag(androidx.compose.ui.Modifier.Companion, "speed.gauge.scale"));
            label("0", composer);
            if (this.showTicks) {
                label(mbps(this.value / 2.0), composer);
            }
            label(mbps(this.value), composer);
            composer.endContainer();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void label(String text, Composer composer) {
        TextComposables.text(text, null, this.colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, AppTypography.captionMutedStyle,
                composer, 0, 0, 0);
    }

    // Whole megabits where the value has no fraction (the scale's tops are 100, 250, 500...), one decimal otherwise.
    private static String mbps(double bitsPerSecond) {
        double mbps = bitsPerSecond / 1000000.0;
        return mbps == Math.rint(mbps) ? Long.toString((long) mbps) : String.format(java.util.Locale.ROOT, "%.1f", mbps);
    }
}
