// Stand-in for Compose UI's ComposeUiNode (R8's name): B1 = its Companion, whose constructor and setters are
// LayoutNodeCompanion.T and hj4's.
package unnamed;

public final class az0 {
    public static final az0 B1 = new az0();
}
