/*
 * Composable content for the gauge's centre labels: a tagged column holding the title over the
 * subtitle. Each text takes its own colour from the captured palette and its own style.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The labels in the middle of the speed gauge: the reading (title) in the gauge's large style and its caption
 * (subtitle) under it, centred.
 */
public final class GaugeLabelsContent implements Function2<Object, Object, Object> {
    public final MyWayColors colors;
    public final String title;
    public final String subtitle;

    public GaugeLabelsContent(MyWayColors colors, String title, String subtitle) {
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The changed mask decides skipping. With changed = 2 the low bits say nothing changed, so
        // the body may be skipped through skipToGroupEnd. With changed = 0 the second test holds,
        // and with changed = 3 the force bit is set, so the labels are drawn.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The column and each text get their own stable test tag to be found by. Every
            // startContainer here must be matched by the endContainer below.
            composer.startContainer("Column", BitUtil.testTag(Modifier.Companion, "speed.gauge"));
            TextComposables.text(this.title, BitUtil.testTag(Modifier.Companion, "speed.gauge.value"), this.colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                    GaugeUtils.defaultStyle, composer, 0, 0, 0);
            TextComposables.text(this.subtitle, BitUtil.testTag(Modifier.Companion, "speed.gauge.caption"), this.colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                    AppTypography.captionMutedStyle, composer, 0, 0, 0);
            composer.endContainer();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
