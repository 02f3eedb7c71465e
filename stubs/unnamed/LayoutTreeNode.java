// Stand-in for Compose UI's LayoutNode: its modifier chain and its parent in the layout tree.
package unnamed;

public class LayoutTreeNode {
    public final NodeChain nodes = new NodeChain();
    public LayoutTreeNode parent;

    public LayoutTreeNode parentNode() {
        return parent;
    }
}
