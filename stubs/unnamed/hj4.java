// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.
package unnamed;

public class hj4 {
}
