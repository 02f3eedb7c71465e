/*
 * Keeps the arguments GaugeUtils.ScaleLine was composed with, so that invoke can call it again
 * with the same value, tick flag and modifier on the composer it is handed. The second argument is
 * ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of GaugeUtils.ScaleLine: recomposes it with the same arguments. */
public final class ScaleLineRestart implements Function2<Object, Object, Object> {
    public final double value;
    public final boolean showTicks;
    public final Modifier modifier;
    public final int changed;

    public ScaleLineRestart(double value, boolean showTicks, Modifier modifier, int changed) {
        this.value = value;
        this.showTicks = showTicks;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is always set on the stored flags before RecomposeScopeHelpers.F takes them; for
        // example, a stored 6 is passed as 7.
        GaugeUtils.ScaleLine(this.value, this.showTicks, this.modifier, (Composer) composer, RecomposeScopeHelpers.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
