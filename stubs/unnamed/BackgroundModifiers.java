// Stand-in for Compose foundation's background(color, shape) under the name SubscriptionMenuKt gives it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BackgroundModifiers {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
