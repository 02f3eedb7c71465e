// Stand-in for Compose UI's MutableVector backing a LayoutNode's children: the nodes and their count.
package unnamed;

import java.util.ArrayList;

public final class NodeGraph {
    public final ArrayList<SemanticsNode> nodes = new ArrayList<>();
    public int size;

    public void add(SemanticsNode node) {
        nodes.add(node);
        size = nodes.size();
    }
}
