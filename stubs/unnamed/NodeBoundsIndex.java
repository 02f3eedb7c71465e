// Stand-in for Compose UI's semantics bounds index (autofill): the nodes by semantics id and, per node, two
// packed longs (left/top, right/bottom) at its index.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class NodeBoundsIndex {
    public final Map<Integer, SemanticsNode> nodesById = new HashMap<>();
    public final BoundsArray bounds = new BoundsArray();
    private final ArrayList<SemanticsNode> order = new ArrayList<>();

    public void put(SemanticsNode node, long topLeft, long bottomRight) {
        nodesById.put(node.semanticsId, node);
        order.add(node);
        long[] b = bounds.payload;
        if (b.length < order.size() * 2) b = java.util.Arrays.copyOf(b, order.size() * 2);
        b[order.size() * 2 - 2] = topLeft;
        b[order.size() * 2 - 1] = bottomRight;
        bounds.payload = b;
    }

    public int indexOf(SemanticsNode node) {
        return order.indexOf(node) * 2;
    }
}
