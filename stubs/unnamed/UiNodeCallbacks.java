// Stand-in for Compose UI's ComposeUiNode.Companion under the name the server list gives it: read for its class
// initialisation only (the setters are NodeSetters').
package unnamed;

public final class UiNodeCallbacks {
    public static final UiNodeCallbacks COMPANION = new UiNodeCallbacks();

    private UiNodeCallbacks() {}
}
