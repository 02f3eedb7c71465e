// SemanticsPass stands in for Compose UI's accessibility delegate as DispatchTask kind 10 uses it after a scroll:
// the current semantics nodes by id, the nodes whose accessibility info follows a scroll, the host view, and
// where the last scroll ranges are recorded. The stand-in composition keeps no semantics nodes. Its semantics check
// (DispatchRunnable kind 1, which nothing here builds) reads the owner and the pending flag.
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class SemanticsPass {
    public View view;
    public int startKey;
    public int endKey;
    public NodeInfoHolder startAccessibility;
    public NodeInfoHolder endAccessibility;
    public final ScrollTracker startTracker = new ScrollTracker();
    public final ScrollTracker endTracker = new ScrollTracker();
    public final Map<Integer, NodeEntry> nodes = new HashMap<>();
    public Anchor appliedAnchor;
    public SemanticsHost owner;
    public boolean pendingCheck;

    public Map entries() {
        return nodes;
    }

    public int resolveNode(int index) {
        return index;
    }

    public Object toNodeInfo(NodeEntry entry) {
        return entry.data;
    }

    public void applyAnchor(Anchor anchor) {
        this.appliedAnchor = anchor;
    }

    public void checkChanges() {
    }
}
