/*
 * A restart block for the speed error notification: when its composition scope has to run again,
 * invoke calls SpeedTestScreenKt.SpeedErrorNotification once more with the error, event callback
 * and modifier captured at creation.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Restart blocks of notification composables, merged into one class; kind picks the composable: 18 is
 * SpeedTestScreenKt.SpeedErrorNotification.
 */
public final class NotificationRestarter implements Function2<Object, Object, Object> {
    public final SpeedError error;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public NotificationRestarter(SpeedError error, Function1 onEvent, Modifier modifier, int changed, int kind) {
        this.error = error;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 18 is handled; any other kind throws at once instead of drawing nothing.
        if (this.kind != 18) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        // ORing in 1 sets the lowest bit of the stored change flags before they go through
        // RecomposeScopeHelpers.F, so 4 becomes 5 and 5 stays 5.
        SpeedTestScreenKt.SpeedErrorNotification(this.error, this.onEvent, this.modifier, (Composer) composer, RecomposeScopeHelpers.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
