// Stand-in for a child's alignment lines owner (QueryCallback kind 5).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class nh {
    /** The child's lines: whether they are dirty (b) and their values (i). */
    public static class Lines {
        public boolean b;
        public final Map i = new HashMap();
    }

    public final Lines lines = new Lines();
    public final AlignmentLinesOwner owner = new AlignmentLinesOwner();
    public int placeOrder = Integer.MAX_VALUE;

    public int p() {
        return placeOrder;
    }

    public Lines b() {
        return lines;
    }

    public void L() {
        lines.b = false;
    }

    public LinkedModifierNode f() {
        return owner.f();
    }
}
