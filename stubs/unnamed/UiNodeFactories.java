// Stand-in for Compose UI's ComposeUiNode.Constructor under the name SubscriptionMenuKt gives it.
package unnamed;

public final class UiNodeFactories {
    public static final NodeFactory CONSTRUCTOR = NodeFactories.LAYOUT_NODE;
}
