// Stand-in for Compose UI's ComposeUiNode.Companion setters (as EventHandler's) merged with foundation's
// BoxScopeInstance under the descriptive callers' name: align carries the alignment on the modifier.
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutNodeScope {
    public static final NodeSetter setMeasurePolicy = EventHandler.setMeasurePolicy;
    public static final NodeSetter setLocalMap = EventHandler.setLocalMap;
    public static final NodeSetter setKeyHash = EventHandler.setCompositeKey;
    public static final NodeSetter setModifier = EventHandler.setModifier;
    public static final LayoutNodeScope boxScope = new LayoutNodeScope();

    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(Modifier.Companion.element("align", alignment));
    }
}
