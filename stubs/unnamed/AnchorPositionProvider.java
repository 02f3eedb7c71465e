// Stand-in for Compose UI's PopupPositionProvider (TaggedInvoker kind 5, which nothing here builds).
package unnamed;

public interface AnchorPositionProvider {
}
