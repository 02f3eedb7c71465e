/*
 * Stores the arguments of one MoreActionsButton call so that invoking it with a composer calls
 * MoreActionsButton again with the same state, callback, modifier and flags. The second argument
 * is never read, and any kind other than 3 throws.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable of a state and a callback when its scope recomposes alone (kind 3: SubscriptionMenuKt.MoreActionsButton). */
public final class PairModifierRestarter implements Function2 {
    public final MenuState state;
    public final Consumer onAction;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public PairModifierRestarter(MenuState state, Consumer onAction, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 3) {
            throw new UnsupportedOperationException("PairModifierRestarter kind " + kind + " is not built here");
        }
        // Sets the lowest bit of the stored flags for the re-run call, so 4 becomes 5;
        // PairLambda's composable reads that bit as changed & 1.
        SubscriptionMenuKt.MoreActionsButton(state, onAction, modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
