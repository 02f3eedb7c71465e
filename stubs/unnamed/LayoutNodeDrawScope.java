// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope / ContentDrawScope.
// b = rulers set, e = the coordinator, c/d = position and size, b(ruler, value) = provide a ruler value.
package unnamed;

public class LayoutNodeDrawScope {

    public boolean b;
    public LayoutNodeCoordinator e;
    public long c = 9223372034707292159L;
    public long d;
    public final java.util.Map<Object, Integer> rulers = new java.util.LinkedHashMap<>();

    public void b(Object ruler, int value) {
        rulers.put(ruler, value);
    }
}
