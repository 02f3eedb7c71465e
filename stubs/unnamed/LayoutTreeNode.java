// Stand-in for Compose UI's LayoutNode: its modifier chain and its parent in the layout tree.
package unnamed;

public class LayoutTreeNode {
    public final NodeChain nodes = new NodeChain();
    public LayoutTreeNode parent;
    /** The lookahead root above this node, if any, and the composition locals set on it. */
    public LayoutTreeNode lookaheadRoot;
    public Object compositionLocals;
    /** What the node is attached to (null while detached). */
    public NodeOwner owner;
    /** Its measure and placement passes. */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    public LayoutTreeNode parentNode() {
        return parent;
    }
}
