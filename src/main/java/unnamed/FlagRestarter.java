/*
 * Calls SubscriptionActions again with the values captured at construction, once Compose passes in
 * a composer. Only kind 3 has a body; any other kind throws UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable with a flag when its scope recomposes alone (kind 3: SubscriptionMenuKt.SubscriptionActions). */
public final class FlagRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final Consumer onAction;
    public final Modifier modifier;
    public final boolean flag;

    public FlagRestarter(int changed, int kind, Consumer onAction, Modifier modifier, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 3) {
            throw new UnsupportedOperationException("FlagRestarter kind " + kind + " is not built here");
        }
        // The captured values go in SubscriptionActions' parameter order, not the constructor's.
        // OR-ing 1 into changed sets the force bit, so the restarted call runs its body instead of
        // skipping.
        SubscriptionMenuKt.SubscriptionActions(onAction, flag, modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
