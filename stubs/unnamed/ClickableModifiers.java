// Stand-in for Compose foundation's border and clickable under the name SubscriptionMenuKt gives them.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableModifiers {
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return ComposeExt.border(modifier, width, color, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int defaults) {
        return ComposeExt.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
