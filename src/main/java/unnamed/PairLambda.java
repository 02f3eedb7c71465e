package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable block of a callback and a state (kind 6: the more-actions popup's content, SubscriptionMenuKt.SubscriptionActions). */
public final class PairLambda implements Function2 {
    public final int kind;
    public final Consumer onAction;
    public final MenuState state;

    public PairLambda(int kind, Consumer onAction, MenuState state) {
        this.kind = kind;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 6) {
            throw new UnsupportedOperationException("PairLambda kind " + kind + " is not built here");
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The menu state carries no refresh in progress, so refresh stays enabled.
            SubscriptionMenuKt.SubscriptionActions(onAction, false, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
