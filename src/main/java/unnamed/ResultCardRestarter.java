/*
 * Keeps every argument of one SpeedResultCard call so that its restart block can call it again
 * when the scope recomposes. invoke reads only the composer, ignores its second argument, and
 * forwards the stored values in the order they were declared.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SpeedTestScreenKt.SpeedResultCard: recomposes it with the same arguments. */
public final class ResultCardRestarter implements Function2<Object, Object, Object> {
    public final int iconRes;
    public final long iconTint;
    public final long iconBackground;
    public final String label;
    public final String value;
    public final String caption;
    public final long valueColor;
    public final String tag;
    public final Modifier modifier;
    /**
     * The changed bitmask from the original call, which invoke passes on with only the lowest bit
     * set.
     */
    public final int changed;

    public ResultCardRestarter(int iconRes, long iconTint, long iconBackground, String label, String value, String caption, long valueColor, String tag,
            Modifier modifier, int changed) {
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.iconBackground = iconBackground;
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.valueColor = valueColor;
        this.tag = tag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the flags before the call, the same way RestartLambda does for
        // its composables.
        SpeedTestScreenKt.SpeedResultCard(this.iconRes, this.iconTint, this.iconBackground, this.label, this.value, this.caption, this.valueColor, this.tag,
                this.modifier, (Composer) composer, RecomposeScopeHelpers.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
