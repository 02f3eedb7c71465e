// Stand-in for androidx.compose.ui.Modifier.Node.
// x = the wrapped-by link.
package unnamed;

public class LinkedModifierNode {

    public LinkedModifierNode x;
}
