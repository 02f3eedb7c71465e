// Stand-in for Compose UI's ComposeUiNode.Companion / LayoutNode.Companion: T = the node constructor
// (Composer.createNode does not call it: the composer makes the stand-in's nodes itself).
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class vy2 {
    public static final mg2 T = () -> new LayoutNode("Layout");
}
