// Stand-in for Compose UI's Modifier.Node as a link of a layout node's modifier chain: its kind
// bits, the kinds of the nodes below it, its parent link and whether it is attached.
package unnamed;

public class ChainNode {
    public int kinds;
    public int childKinds;
    public ChainNode parent;
    public boolean isAttached;
    /** The layout node whose chain holds this node (its coordinator's layout node). */
    public LayoutTreeNode layoutNode;
}
