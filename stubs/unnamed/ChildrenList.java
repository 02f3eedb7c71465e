// Stand-in for Compose UI's MutableVector.asMutableList() over a LayoutNode's children.
package unnamed;

import java.util.AbstractList;

/**
 * Add, set and remove throw here, unlike Compose's mutable view.
 */
public final class ChildrenList extends AbstractList<SemanticsNode> {
    public final NodeGraph content;

    public ChildrenList(NodeGraph content) {
        this.content = content;
    }

    @Override
    public SemanticsNode get(int index) {
        return content.nodes.get(index);
    }

    @Override
    public int size() {
        return content.size;
    }
}
