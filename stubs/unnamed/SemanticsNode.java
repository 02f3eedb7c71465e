// Stand-in for Compose UI's LayoutNode as autofill reads it (its semantics, children, id, parent, placement
// state and outer coordinator); FACTORY is its constructor, which the stand-in composer does not call (its
// own tree is androidx.compose.ui.node.LayoutNode).
package unnamed;

public class SemanticsNode {
    public static final NodeFactory FACTORY = () -> new SemanticsNode(0);

    public int semanticsId;
    /** LayoutNode's placement state; -4 marks a node that is not placed. */
    public int state;
    public SemanticsInfo info;
    public SemanticsNode parent;
    public final ChildrenList children = new ChildrenList(new NodeGraph());
    public final Chain nodeChain = new Chain();

    public SemanticsNode(int semanticsId) {
        this.semanticsId = semanticsId;
    }

    public SemanticsInfo semanticsInfo() {
        return info;
    }

    public ChildrenList children() {
        return children;
    }

    public SemanticsNode parentNode() {
        return parent;
    }

    /** The node's modifier chain: its outer coordinator answers whether the node is hidden. */
    public static final class Chain {
        public Object outerCoordinator = (VisibilityState) () -> false;
    }
}
