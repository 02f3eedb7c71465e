// Stand-in for androidx.compose.ui.node.DelegatableNode.
package unnamed;

public class af1 {
}
