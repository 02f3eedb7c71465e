// ScrollTracker stands in for the accessibility delegate's record of the last scroll range per node.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ScrollTracker {
    public final Map<Integer, RouteRunner> ranges = new HashMap<>();

    public void record(int node, RouteRunner range) {
        ranges.put(node, range);
    }
}
