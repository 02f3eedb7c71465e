/*
 * Composable lambda that captures a gauge's label, unit, fraction, animation switch, value,
 * modifier and enabled state. When invoked, it draws GaugeUtils.GaugeComposable with those values
 * and the composer it is handed, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeedCardContent implements Function2 {
    public final String label;
    public final String unitLabel;
    public final float fraction;
    public final boolean animate;
    public final double value;
    public final Modifier modifier;
    public final boolean enabled;

    public SpeedCardContent(String label, String unitLabel, float fraction, boolean animate, double value, Modifier modifier, boolean enabled, int flags) {
        this.label = label;
        this.unitLabel = unitLabel;
        this.fraction = fraction;
        this.animate = animate;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The caller's changed argument is not read here; the flags come from
        // updateChangedFlags(1).
        int flags = RuntimeHelpers.updateChangedFlags(1);
        GaugeUtils.GaugeComposable(this.label, this.unitLabel, this.fraction, this.animate, this.value, this.modifier, this.enabled, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
