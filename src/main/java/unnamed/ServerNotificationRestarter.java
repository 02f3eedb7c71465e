/*
 * Holds every argument of one PlatformUtils.ServerNotification call so that the call can be
 * replayed with the same values when its scope is recomposed on its own. Each field is set once in
 * the constructor and read only by invoke. invoke passes the fields back in the original order,
 * along with the composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlatformUtils.ServerNotification: recomposing the card's scope alone calls it
 * again with the values it resolved (named apart from the speed test's NotificationRestarter).
 */
public final class ServerNotificationRestarter implements Function2<Object, Object, Object> {
    public final String message;
    public final NotificationAccent accent;
    public final Function0<Object> onDismiss;
    public final Modifier modifier;
    public final String title;
    public final String testTag;
    public final boolean autoDismiss;
    public final boolean scrollable;
    public final Function2<Object, Object, Object> actions;
    public final int changed;
    public final int defaults;

    /**
     * Takes the arguments in ServerNotification's own order, plus the changed and default bit
     * masks of the first call.
     */
    public ServerNotificationRestarter(String message, NotificationAccent accent, Function0<Object> onDismiss, Modifier modifier,
            String title, String testTag, boolean autoDismiss, boolean scrollable, Function2<Object, Object, Object> actions,
            int changed, int defaults) {
        this.message = message;
        this.accent = accent;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.title = title;
        this.testTag = testTag;
        this.autoDismiss = autoDismiss;
        this.scrollable = scrollable;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer comes in as the first argument. The stored changed mask is passed with its
        // lowest bit set through RecomposeScopeHelpers.F, and defaults is passed unchanged.
        PlatformUtils.ServerNotification(message, accent, onDismiss, modifier, title, testTag, autoDismiss, scrollable, actions,
                (Composer) composer, RecomposeScopeHelpers.F(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
