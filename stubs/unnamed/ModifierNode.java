// Stand-in for androidx.compose.ui.Modifier.Node: b is the node itself (node), o whether it is attached
// (isAttached), owner the host it is attached to.
package unnamed;

public class ModifierNode implements DelegatableNode {
    public ModifierNode b = this;
    public boolean o;
    public Object owner;
}
