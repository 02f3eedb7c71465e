/*
 * Keeps one MenuItem call's arguments so that, when that item's scope recomposes alone, invoke
 * replays the call with the composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Re-runs SubscriptionMenuKt.MenuItem with its arguments when its scope recomposes alone. */
public final class MenuItemRestarter implements Function2 {
    public final String label;
    public final long textColor;
    public final Supplier onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public MenuItemRestarter(String label, long textColor, Supplier onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.textColor = textColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0, the bit MenuContentLambda hands to shouldExecute as its first
        // flag, so the replay is marked as forced. defaults is passed on as captured.
        SubscriptionMenuKt.MenuItem(label, textColor, onClick, modifier, enabled, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
