/*
 * Keeps the notice's modifier, framed flag and both masks so the composer can call the notice back
 * with them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** AccountDataNotice's restart block: composes the notice again with the same arguments. */
public final class AccountDataNoticeAction implements Function2 {
    public final Modifier modifier;
    public final boolean framed;
    public final int changed;
    public final int defaults;

    public AccountDataNoticeAction(Modifier modifier, boolean framed, int changed, int defaults) {
        this.modifier = modifier;
        this.framed = framed;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Replays the stored arguments; the force argument is unused, and changed gets its lowest
        // bit set, so 4 becomes 5.
        ComposeUiHelpers.AccountDataNotice(modifier, framed, (Composer) composer, RecomposeScopeHelpers.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
