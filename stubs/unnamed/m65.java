// Stand-in for androidx.compose.ui.Modifier.Node (semantics node).
// f = the node id.
package unnamed;

public class m65 {

    public int f;
}
