// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (requireOwner) + misc.
package unnamed;

public class ib3 {
}
