// Stand-in for Compose UI's materializeModifier under the name SubscriptionMenuKt gives it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeWidgets.materialize(composer, modifier);
    }
}
