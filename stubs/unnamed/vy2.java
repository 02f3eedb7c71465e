// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion / LayoutNode.Companion.
package unnamed;

public class vy2 {
}
