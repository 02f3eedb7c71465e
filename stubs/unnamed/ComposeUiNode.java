// Stand-in for Compose UI's ComposeUiNode: B1 = its Companion, whose constructor and setters are
// LayoutNodeCompanion.T and ComposeUiNodeSetters's.
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode B1 = new ComposeUiNode();
}
