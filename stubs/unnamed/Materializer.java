// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under the descriptive callers' name: no
// modifier here is composed, so the modifier is used as it is.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Materializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
