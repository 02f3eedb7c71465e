// Stand-in for androidx.compose.ui.Modifier.Node: b is the node itself (node), o whether it is attached
// (isAttached), owner the host it is attached to.
package unnamed;

public class gj3 implements DelegatableNode {
    public gj3 b = this;
    public boolean o;
    public Object owner;
}
