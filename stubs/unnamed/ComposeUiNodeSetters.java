// Stand-in for Compose UI's ComposeUiNode.Companion setters: g = SetModifier, h = SetResolvedCompositionLocals,
// i = SetMeasurePolicy, j = SetCompositeKeyHash. Invoked with (node, value), each puts its value on the
// stand-in's node (Composer.apply does the same for Updater.set).
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class ComposeUiNodeSetters {
    public static final Setter g = new Setter();
    public static final Setter h = new Setter();
    public static final Setter i = new Setter();
    public static final Setter j = new Setter();
    // The context key whose element makes a frame-following loop stop instead of waiting (SuspendStateMachine kind 8).
    public static final kotlin.coroutines.CoroutineContext.Key<?> q = new kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>() {
    };

    /** A node setter, typed as each caller names the Kotlin function type. */
    public static final class Setter implements NodeSetter, kotlin.jvm.functions.Function2 {
        @Override
        public Object invoke(Object node, Object value) {
            if (node instanceof LayoutNode) Composer.setOnNode((LayoutNode) node, value);
            return kotlin.Unit.INSTANCE;
        }
    }
}
