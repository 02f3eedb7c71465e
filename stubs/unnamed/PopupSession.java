// Stand-in for Compose UI's PopupLayout (Session names other classes elsewhere) as TaggedInvoker kind 5 (nothing
// here builds it) reads it: the position provider it is placed by; refresh lays nothing out in the stand-in renderer.
package unnamed;

public class PopupSession {
    public AnchorPositionProvider positionProvider;

    public void setPositionProvider(AnchorPositionProvider provider) {
        this.positionProvider = provider;
    }

    public void refresh() {
    }
}
