// Stand-in for Compose UI's ComposeUiNode.Constructor under the name the server list gives it (as LayoutNodeFactory).
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = LayoutNodeFactory.CONSTRUCTOR;

    private LayoutNodes() {}
}
