// Stand-in for Compose UI's ComposeUiNode.Constructor under the name the server row gives it (the composer makes
// the stand-in's nodes itself, so createNode does not call it).
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class ComposeKey implements NodeFactory {
    @Override
    public Object invoke() {
        return new LayoutNode("Layout");
    }
}
