/*
 * Reruns the user-state view by calling AppUtils.renderUserState again, using the user, style and
 * change flags kept from the earlier call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppUtils.renderUserState: recomposition runs it again with the same arguments. */
public final class UserStateRestart implements Function2<Object, Object, Object> {
    public final UserState user;
    public final ComposableLambdaImpl style;
    public final int changed;
    public final int kind;

    public UserStateRestart(UserState user, ComposableLambdaImpl style, int changed, int kind) {
        this.user = user;
        this.style = style;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Neither changedArg nor kind is read. The stored flags get their lowest bit set and go
        // through RecomposeScopeHelpers.F before the call.
        AppUtils.renderUserState(user, style, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        return Unit.INSTANCE;
    }
}
