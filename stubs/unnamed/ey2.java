// Stand-in for androidx.compose.ui.node.LayoutNode.
package unnamed;

public class ey2 {
}
