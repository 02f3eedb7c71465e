// Stand-in for androidx.compose.ui.node.DelegatableNodeKt: O = requireOwner (the host of an attached node).
package unnamed;

public class DelegatableNodeKt {
    public static Object O(DelegatableNode node) {
        Object owner = ((ModifierNode) node).b.owner;
        if (owner == null) throw new IllegalStateException("This node does not have an owner.");
        return owner;
    }

    public static void g(int changed, int defaults, Composer composer, boolean compact) {
        Widgets.brandTitle(null, compact, false, true, composer, changed, defaults);
    }
}
