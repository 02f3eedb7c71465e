// Stand-in for Compose UI's ComposeUiNode.Constructor under the descriptive callers' name (as LayoutNodeCompanion.T): the
// composer makes the stand-in's nodes itself, so createNode does not call it.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNodeFactory {
    public static final Constructor CONSTRUCTOR = new Constructor();

    public static final class Constructor implements NodeFactory, NodeConstructor, Function0 {
        @Override
        public Object invoke() {
            return new LayoutNode("Layout");
        }
    }
}
