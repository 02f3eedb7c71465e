// Stand-in for androidx.compose.ui.node.AlignmentLines.
package unnamed;

public class wy2 {
}
