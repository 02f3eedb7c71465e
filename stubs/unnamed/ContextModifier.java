// Stand-in for a library modifier element that carries a context value (AppUtils.inspectableModifier).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContextModifier extends Modifier.Element {
    public ContextModifier(Object context) {
        super("context", context);
    }
}
