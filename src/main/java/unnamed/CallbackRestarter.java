/*
 * Re-runs SubscriptionMenu alone when its recompose scope restarts, with the stored callback and
 * change flags; any kind but 2 throws.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Re-runs a composable of one callback when its scope recomposes alone (kind 2: SubscriptionMenuKt.SubscriptionMenu). */
public final class CallbackRestarter implements Function2 {
    public final Consumer onAction;
    public final int changed;
    public final int kind;

    public CallbackRestarter(Consumer onAction, int changed, int kind) {
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 2) {
            throw new UnsupportedOperationException("CallbackRestarter kind " + kind + " is not built here");
        }
        // Setting bit 0 of the change flags marks the restarted call as forced, so changed 4 is
        // passed on as 5.
        SubscriptionMenuKt.SubscriptionMenu(onAction, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
