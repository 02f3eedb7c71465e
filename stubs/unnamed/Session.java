// Stand-in for Compose UI's popup layout as TaggedInvoker kind 5 (nothing here builds it) reads it: the position
// provider it is placed by; refresh lays nothing out in the stand-in renderer.
package unnamed;

public class Session {
    public AnchorPositionProvider positionProvider;

    public void setPositionProvider(AnchorPositionProvider provider) {
        this.positionProvider = provider;
    }

    public void refresh() {
    }
}
