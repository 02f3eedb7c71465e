/*
 * Restarts the speed wave bars when the Compose runtime calls invoke with a composer, passing the
 * stored active flag, modifier and change flags unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SpeedTestScreenKt.SpeedWaveBars: recomposes it with the same arguments. */
public final class WaveBarsRestarter implements Function2<Object, Object, Object> {
    public final boolean active;
    public final Modifier modifier;
    public final int changed;

    public WaveBarsRestarter(boolean active, Modifier modifier, int changed) {
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored, and the stored flags get their low bit set before
        // RecomposeScopeHelpers.F converts them.
        SpeedTestScreenKt.SpeedWaveBars(this.active, this.modifier, (Composer) composer, RecomposeScopeHelpers.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
