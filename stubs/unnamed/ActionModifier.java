// Stand-in for a library modifier element that carries an action (AppUtils.inspectableModifier); the stand-in's
// renderer does not run it.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ActionModifier extends Modifier.Element {
    public ActionModifier(Function0<?> action) {
        super("action", action);
    }
}
