/*
 * Holds SpeedChangeButton's arguments. When invoked with a composer, it calls SpeedChangeButton
 * again with the same values, so the button can be redrawn without its caller.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** The restart block of SpeedTestScreenKt.SpeedChangeButton: recomposes it with the same arguments. */
public final class ChangeButtonRestarter implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean hasRoute;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final int changed;

    public ChangeButtonRestarter(boolean enabled, boolean hasRoute, Function1 onEvent, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.hasRoute = hasRoute;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags are ORed with 1 before RecomposeScopeHelpers.F turns them into
        // the argument. The second invoke parameter is ignored.
        SpeedTestScreenKt.SpeedChangeButton(this.enabled, this.hasRoute, this.onEvent, this.modifier, (Composer) composer, RecomposeScopeHelpers.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
