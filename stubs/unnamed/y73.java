// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope / ContentDrawScope.
package unnamed;

public class y73 {
}
