// Stand-in for Compose UI's DelegatableNode.requireLayoutNode: the layout node a modifier node is
// attached to, an error when it is not attached.
package unnamed;

public final class NodeLookup {
    private NodeLookup() {}

    public static LayoutTreeNode requireLayoutNode(Object node) {
        ChainNode chainNode = node instanceof FocusTarget ? ((FocusTarget) node).node : (ChainNode) node;
        LayoutTreeNode layoutNode = chainNode == null ? null : chainNode.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
