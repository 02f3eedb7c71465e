/*
 * Holds the arguments of one autoTestScreen call so that composition can run that call again. The
 * invoke method passes the stored state, callbacks and modifier along with the composer it
 * receives, and it leaves its second argument unread.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of whole screens by kind; 1: autoTestScreen with the same state and callbacks. */
public final class AutoTestScreenRestart implements Function2 {
    public final ProxyState state;
    public final Function1 onAction;
    public final Modifier modifier;
    public final Function0 onBack;
    public final int changed;
    public final int kind;

    public AutoTestScreenRestart(ProxyState state, Function1 onAction, Modifier modifier, Function0 onBack, int changed, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on every call, so a stored changed of 4 reaches the screen as 5.
        ComposeAppUtilsKt.autoTestScreen(state, onAction, modifier, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
