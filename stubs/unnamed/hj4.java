// Stand-in for Compose UI's ComposeUiNode.Companion setters: g = SetModifier, h = SetResolvedCompositionLocals,
// i = SetMeasurePolicy, j = SetCompositeKeyHash. Invoked with (node, value), each puts its value on the
// stand-in's node (Composer.apply does the same for Updater.set).
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

public final class hj4 {
    public static final ky0 g = hj4::set;
    public static final ky0 h = hj4::set;
    public static final ky0 i = hj4::set;
    public static final ky0 j = hj4::set;

    private static Object set(Object node, Object value) {
        if (node instanceof LayoutNode) Composer.setOnNode((LayoutNode) node, value);
        return kotlin.Unit.INSTANCE;
    }
}
