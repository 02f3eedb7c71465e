// Stand-in for androidx.compose.ui.node.DelegatableNode: a node reached through a modifier; ModifierNode is one.
package unnamed;

public interface DelegatableNode {
}
