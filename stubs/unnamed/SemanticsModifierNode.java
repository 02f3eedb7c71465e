// Stand-in for androidx.compose.ui.Modifier.Node (semantics node).
// f = the node id.
package unnamed;

public class SemanticsModifierNode {

    public int f;
}
