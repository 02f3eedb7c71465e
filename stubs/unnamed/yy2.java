// Stand-in for androidx.compose.ui.node.LayoutNode / AndroidComposeView accessor.
package unnamed;

public class yy2 {
}
