// Stand-in for Compose UI's ComposeUiNode.Constructor under the name the merged screens give it.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = LayoutNodeFactory.CONSTRUCTOR;
}
